/*
 * Measures the time between now and a millisecond timestamp, stores its day, hour, minute, second
 * and millisecond parts in public fields of one of four enum constants, and returns that constant.
 * Each constant's pair of limits decides how it matches. The delta fields live on shared
 * constants, so each call overwrites values an earlier caller read from the same constant.
 */
package com.calberio.sdk.tools.date;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public enum ElapsedPeriod {
    LESS_THAN_ONE_MINUTE(-1, TimeUnit.MINUTES.toMillis(1)),
    LESS_THAN_ONE_HOUR(-1, TimeUnit.HOURS.toMillis(1)),
    EXACTLY_X_HOURS(TimeUnit.HOURS.toMillis(1), TimeUnit.HOURS.toMillis(24)),
    X_HOURS_AND_Y_MINUTES(-1, -1)
    ;


    private long lowerLimit;
    private long upperLimit;
    private boolean hasLowerLimit, hasUpperLimit;
    private boolean isExact;

    public long deltaDays;
    public long deltaHours;
    public long deltaMinutes;
    public long deltaSeconds;
    public long deltaMillis;

    /**
     * The enum ctor
     *
     * @param lowerLimit (if any) else <code>-1</code>
     * @param upperLimit (if any) else <code>-1</code>
     */
    ElapsedPeriod(long lowerLimit, long upperLimit) {
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        // The flags cross: a missing upper limit sets hasLowerLimit and a missing lower limit sets
        // hasUpperLimit, so X_HOURS_AND_Y_MINUTES gets both and matches any delta above -1.
        this.hasLowerLimit = upperLimit == -1;
        this.hasUpperLimit = (lowerLimit == -1);
        this.isExact = !(hasUpperLimit || hasLowerLimit);
    }

    /**
     * Compute the datetime elapsed period since the timestamp
     *
     * @param timestamp date in millis
     * @return the elapsed delta and time unit
     */
    public static ElapsedPeriod fromTimestamp(long timestamp) {
        Calendar now = new GregorianCalendar();
        ElapsedPeriod elapsedPeriod = X_HOURS_AND_Y_MINUTES;

        long timestampMillis = now.getTimeInMillis() - timestamp;

        long days = timestampMillis / DateUtils.DAY_IN_MILLIS;
        long hours = timestampMillis % DateUtils.DAY_IN_MILLIS / DateUtils.HOUR_IN_MILLIS;
        long minutes = timestampMillis % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS;
        long seconds = timestampMillis % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS;
        long millis = timestampMillis % DateUtils.SECOND_IN_MILLIS;

        // From one minute up, seconds and millis are dropped so the whole-hour check ignores them;
        // 2 h 0 min 30.25 s, 7,230,250 ms, becomes 7,200,000.
        if (days > 0 || hours > 0 || minutes > 0) {
            timestampMillis -= (millis + (seconds * DateUtils.SECOND_IN_MILLIS));
        }

        // The first match in declaration order wins: 7,200,000 is under neither band limit, then
        // is a multiple of one hour below 24 hours, giving EXACTLY_X_HOURS. A future timestamp's
        // negative delta lands in LESS_THAN_ONE_MINUTE.
        for (ElapsedPeriod period : ElapsedPeriod.values()) {
            if (period.isExact && timestampMillis % period.lowerLimit == 0 &&
                    timestampMillis < period.upperLimit) {
                elapsedPeriod = period;
                break;
            }

            if (period.hasUpperLimit && timestampMillis < period.upperLimit||
            period.hasLowerLimit && timestampMillis > period.lowerLimit) {
                elapsedPeriod = period;
                break;
            }
        }

        elapsedPeriod.deltaDays = days;
        elapsedPeriod.deltaHours = hours;
        elapsedPeriod.deltaMinutes = minutes;
        elapsedPeriod.deltaSeconds = seconds;
        elapsedPeriod.deltaMillis = millis;

        return elapsedPeriod;
    }

    /**
     * Compute the datetime period remaining until that timestamp
     *
     * @param timestamp date in millis to reach
     * @return the remaining delta and time unit
     */
    public static ElapsedPeriod toTimestamp(long timestamp) {
        Calendar now = new GregorianCalendar();
        // Always returns this constant; no band matching is done.
        ElapsedPeriod elapsedPeriod = X_HOURS_AND_Y_MINUTES;

        long timestampMillis = timestamp - now.getTimeInMillis();

        // Each unit is taken from the whole total before the modulo below, so 90,061,000 ms ahead
        // gives 1 day, 1 hour, 1 minute, 1 second; a past timestamp gives zero or negative parts.
        long seconds = (timestampMillis / DateUtils.SECOND_IN_MILLIS);
        long minutes = (seconds / 60);
        long hours = (minutes / 60);
        long days = (hours / 24);

        elapsedPeriod.deltaDays = days;
        elapsedPeriod.deltaHours = hours % 24;
        elapsedPeriod.deltaMinutes = minutes % 60;
        elapsedPeriod.deltaSeconds = seconds % 60;

        return elapsedPeriod;
    }
}
