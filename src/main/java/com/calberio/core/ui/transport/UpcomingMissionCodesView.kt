/*
 * The code line, the departure and the platform line are stacked vertically. UpcomingDepartureView
 * decides whether the message, the wait or the time is shown.
 */
package com.calberio.core.ui.transport

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calberio.model.core.data.place.RealTimeStatus

/** An upcoming departure with its mission code (the vehicle's name) and its platform. */
class UpcomingMissionCodesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val codeText = TextView(context)
    private val platformText = TextView(context)
    private val departure = UpcomingDepartureView(context)

    init {
        orientation = VERTICAL
        addView(codeText)
        addView(departure)
        addView(platformText)
    }

    /**
     * Only the code line is hidden; the departure and the platform keep their own visibility.
     */
    fun setCodeVisible(visible: Boolean) {
        codeText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMissionInfo(
        vehicleName: String,
        platformLane: String,
        realTimeStatus: RealTimeStatus,
        info: String?,
        departureWait: Long?,
        departureTime: String?
    ) {
        codeText.text = vehicleName
        platformText.text = platformLane
        // An empty platform takes its line out of the layout rather than leaving a blank gap.
        platformText.visibility = if (platformLane.isEmpty()) View.GONE else View.VISIBLE
        // Only the REALTIME status marks the time as real time. Even then, the mark stays hidden
        // when the message is shown in place of a time.
        departure.setSchedule(
            realTimeStatus,
            info,
            departureWait,
            departureTime,
            realTimeStatus == RealTimeStatus.REALTIME
        )
    }
}
