package com.calberio.core.ui.transport

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calberio.core.R
import com.calberio.model.core.data.place.RealTimeStatus
import com.calberio.model.core.data.place.StopPointTimeSchedule

/**
 * An upcoming departure: the wait in minutes, or the departure time, or the message that stands in
 * for them; a mark shows when the time is a real-time one.
 */
class UpcomingDepartureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val realTimeMark = ImageView(context).apply {
        setImageResource(android.R.drawable.presence_online)
        visibility = View.GONE
    }
    private val timeText = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(realTimeMark)
        addView(timeText)
    }

    /**
     * Shows a next departure of a stop. A theoretic departure shows its time of day unless
     * showEstimated, which shows its wait like a real-time one.
     */
    fun setSchedule(schedule: StopPointTimeSchedule?, showEstimated: Boolean = false) {
        if (schedule == null) {
            timeText.text = null
            realTimeMark.visibility = View.GONE
            return
        }
        val isRealTime = schedule.realTime == RealTimeStatus.REALTIME
        setSchedule(
            schedule.realTime,
            schedule.info,
            schedule.departureWait.toLong().takeIf { isRealTime || showEstimated },
            schedule.dateTime?.substringAfter('T')?.take(5),
            isRealTime
        )
    }

    /**
     * Shows a departure: the message for one that has no time to show, else the wait in minutes
     * when there is one, else the time of day.
     */
    fun setSchedule(
        realTimeStatus: RealTimeStatus,
        info: String?,
        departureWait: Long?,
        departureTime: String?,
        isRealTime: Boolean
    ) {
        timeText.text = when {
            realTimeStatus == RealTimeStatus.DISPLAYINFO || realTimeStatus == RealTimeStatus.ENDOFSERVICE -> info
            departureWait != null -> "$departureWait ${context.getString(R.string.suffix_unit_minutes)}"
            departureTime != null -> departureTime
            else -> info
        }
        realTimeMark.visibility = if (isRealTime && timeText.text != info) View.VISIBLE else View.GONE
    }
}
