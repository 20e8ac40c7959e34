package com.calberio.sdk.tools.date;

import android.content.Context;

import androidx.annotation.IntDef;

import com.calberio.sdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;

/**
 * SimpleDateFormat whose pattern can come from string resources. Like its parent, an instance
 * holds mutable state and is not meant to be shared between threads.
 */
public class ISDateFormat extends SimpleDateFormat {

    /**
     * ISO 8601 format, taken from the resources.<br/>
     * <br/>
     * See {@link java.text.DateFormat}.
     *
     * @see #setDateFormat(String)
     * @see #setDateFormat(Context, int)
     */
    public static final int ISO8601 = 0;

    /**
     * Year-month-day format, taken from the resources.<br/>
     * <br/>
     * See {@link java.text.DateFormat}.
     *
     * @see #setDateFormat(String)
     * @see #setDateFormat(Context, int)
     */
    public static final int YMD = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ISO8601, YMD})
    public @interface DateFormat {
    }

    /**
     * Constructor used to customize the formatting
     *
     * @param pattern see {@link java.text.DateFormat}
     */
    public ISDateFormat(String pattern) {
        super(pattern);
    }

    /**
     * Constructor used to customize the formatting
     *
     * @param context the context from which get the resource
     * @param format  the format
     */
    public ISDateFormat(Context context, @DateFormat int format) {
        // The implicit super() sets the default-locale pattern, which is then replaced. The locale
        // stays the default one.
        setDateFormat(context, format);
    }

    /**
     * Once the {@link SimpleDateFormat#SimpleDateFormat(String)} has been used to set the pattern,
     * it is still possible to override it.
     *
     * @param format see {@link java.text.DateFormat} to know what kind of pattern could be used
     */
    public void setDateFormat(String format) {
        // applyPattern throws IllegalArgumentException for an invalid pattern.
        applyPattern(format);
    }

    /**
     * Helper to set a common date format.
     *
     * @param context the context from which get the resource
     * @param format  the format
     */
    public void setDateFormat(Context context, @DateFormat int format) {
        // A value other than YMD or ISO8601 leaves the current pattern unchanged.
        switch (format) {
            case YMD:
                applyPattern(context.getString(R.string.date_format_ymd));
                break;
            case ISO8601:
                applyPattern(context.getString(R.string.date_format_iso8601));
                break;
        }
    }

    /**
     * Creates a formatter using a common date format.
     *
     * @param context the context from which get the resource
     * @param format  the format
     */
    public static ISDateFormat newInstance(Context context, @DateFormat int format) {
        return new ISDateFormat(context, format);
    }
}
