/*
 * Binds one stop row of a vehicle journey timetable: the stop name, a selection highlight, a
 * thermometer timeline segment and a departure block. bindView first resets the row's views, then
 * hands off to buildDeparture, which chooses between a "departure now" icon and a departure time.
 * setDepartureTime handles the realtime states, and the diverted state goes through diversion().
 * The two setters change state that is only read during bindView, so they must be called before
 * binding to take effect.
 */
package com.`is`.android.views.schedules.journeytimetable

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.`is`.android.Contents
import com.`is`.android.ISApp
import com.`is`.android.R
import com.`is`.android.components.view.timeline.ThermometerView
import com.`is`.android.domain.schedules.vehiclejourney.Timetable
import com.`is`.android.helper.ModesDrawableHelper
import com.`is`.android.tools.FormatTools
import com.`is`.android.tools.Tools

class JourneyTimetableViewHolder(
    private val rootView: View
) {
    /**
     * When true, the departure is shown as a countdown from departurewait. When false, the
     * scheduled departureHour is shown and the unit label stays hidden.
     */
    private var displayLastMinutes = false
    /**
     * Passed to thermometerView.updatePosition on every bind. It defaults to 0.
     */
    private var thermometerViewImagePosition: Int = 0

    private lateinit var diversion: View
    private lateinit var messageView: RelativeLayout
    private lateinit var stopName: TextView
    private lateinit var thermometerView: ThermometerView
    private lateinit var departureNow: RelativeLayout
    private lateinit var departureContainer: RelativeLayout

    init {
        initViews()
    }

    private fun initViews() {
        this.stopName = rootView.findViewById(R.id.name)
        this.thermometerView = rootView.findViewById(R.id.thermometerview)
        this.departureNow = rootView.findViewById(R.id.container_departure_now)
        this.departureContainer = rootView.findViewById(R.id.container_departure)
        this.diversion = rootView.findViewById(R.id.diversion)
        this.messageView = rootView.findViewById(R.id.message_view)
    }

    fun bindView(
        context: Context,
        timetable: Timetable,
        lineId: String,
        lineColor: Int,
        stopPointSelectedId: String,
        positionSelected: Int,
        position: Int
    ) {
        // The background, message view and typeface are reset first because the same views are
        // rebound for other rows. Without this, a bold name, a selection colour or a diversion
        // message from an earlier bind would linger.
        rootView.setBackgroundColor(Color.WHITE)
        messageView.visibility = RelativeLayout.GONE
        stopName.setTypeface(Typeface.DEFAULT)
        val txt = timetable.stoppointname
        stopName.text = txt
        // The name is bolded only when both ids are non-empty and equal, so two empty ids never
        // count as a match.
        if (
            !TextUtils.isEmpty(timetable.stoppointid) &&
            !TextUtils.isEmpty(stopPointSelectedId) &&
            timetable.stoppointid == stopPointSelectedId
        ) {
            stopName.setTypeface(Typeface.DEFAULT_BOLD)
        }
        if (position == positionSelected) {
            rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.is_selection))
        }
        thermometerView.reset()
        thermometerView.visibility = View.VISIBLE
        thermometerView.setMode("MODE_TIMETABLE")
        // A value of -1 means no colour was supplied, so the colour is looked up from the line
        // manager by lineId instead.
        if (lineColor != -1) {
            thermometerView.setColor(lineColor)
        } else {
            thermometerView.setColor(
                Contents
                    .get()
                    .lineManager
                    .getLineColorForLine(lineId)
            )
        }
        thermometerView.updatePosition(thermometerViewImagePosition)
        buildDeparture(context, timetable)
    }

    private fun buildDeparture(context: Context, timetable: Timetable) {
        if (timetable.isDepartureNow) {
            setIconDepartureNow(timetable)
            diversion.visibility = View.GONE
            departureNow.visibility = View.VISIBLE
            departureContainer.visibility = View.GONE
        } else {
            departureNow.visibility = View.GONE
            // setDepartureTime returns false for a diverted stop, which hides the departure
            // container.
            if (setDepartureTime(context, timetable)) {
                departureContainer.visibility = View.VISIBLE
            } else {
                departureContainer.visibility = View.GONE
            }
        }
    }

    private fun setIconDepartureNow(timetable: Timetable) {
        val color1 = Tools.color(R.color.networkPrimaryColor)
        if (departureNow.background != null) {
            // The background is mutated before tinting so that the colour filter is applied to
            // this view's own drawable state rather than to state shared with other views.
            departureNow.background.mutate().setColorFilter(color1, PorterDuff.Mode.SRC_ATOP)
        }
        val busicon = departureNow.findViewById<ImageView>(R.id.bus_now)
        if (!TextUtils.isEmpty(timetable.linemode)) {
            val idImg = ModesDrawableHelper.getDepartureNowIcon(timetable.linemode)
            // A non-positive id means the helper has no icon for this mode, so the bus icon is
            // used as the fallback.
            if (idImg > 0) busicon.setImageResource(idImg)
            else busicon.setImageResource(R.drawable.ic_mode_bus)
        } else {
            busicon.setImageResource(R.drawable.ic_mode_bus)
        }
        Tools.colorImage(busicon, Color.BLACK)
    }

    private fun setDepartureTime(context: Context, timetable: Timetable): Boolean {
        val realTimeIndicator = departureContainer.findViewById<ImageView>(R.id.realtime)
        // realtime: 1 = live data, 2 = diverted
        return when (timetable.realtime) {
            1 -> {
                diversion.visibility = View.GONE
                realTimeIndicator.visibility = View.VISIBLE
                if (realTimeIndicator.drawable != null) {
                    (realTimeIndicator.drawable as AnimationDrawable).start()
                }
                true
            }
            2 -> {
                diversion.visibility = View.VISIBLE
                diversion()
                false
            }
            else -> {
                diversion.visibility = View.GONE
                realTimeIndicator.visibility = View.INVISIBLE
                true
            }
        }.let {
            if (!it) {
                return@let false
            }

            val departureTimeUnit = departureContainer.findViewById<TextView>(R.id.departure_unit)
            departureTimeUnit.visibility = View.VISIBLE
            // Waits under 60 are shown as seconds, and longer ones as minutes. For example, 45
            // shows 45 with the seconds label, and 150 shows 150 / 60 with the minutes label.
            val departureTime = if (timetable.departurewait < ONEMINUTE) {
                timetable.departurewait % ONEMINUTE
            } else {
                timetable.departurewait / ONEMINUTE
            }
            departureTimeUnit.text = if (timetable.departurewait < ONEMINUTE) {
                context.resources.getString(R.string.sec)
            } else {
                context.resources.getString(R.string.min)
            }
            // The unit is hidden when the computed value is above 60, or when the clock hour is
            // shown. For example, a departurewait of 3900 gives 65 minutes, so no unit label
            // appears.
            if (departureTime > ONEMINUTE || !displayLastMinutes) {
                departureTimeUnit.visibility = View.INVISIBLE
            }
            val realTimeView = departureContainer.findViewById<TextView>(R.id.departure_time_text)
            // This suffix is read through the application context, not the context passed in.
            val hourSuffix = ISApp.appContext.getString(R.string.suffix_unit_hour)
            val realTimeText = if (displayLastMinutes) {
                FormatTools.formatNextDepartureFormat(departureTime, hourSuffix)
            } else {
                timetable.departureHour
            }
            realTimeView.text = realTimeText
            realTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            true
        }
    }

    /**
     * The thermometer is made invisible rather than gone, so the row keeps its layout. bindView
     * makes it visible again on the next bind.
     */
    private fun diversion() {
        messageView.visibility = RelativeLayout.VISIBLE
        thermometerView.visibility = View.INVISIBLE
        val diversionView = messageView.getChildAt(0)
        // Only the first child of the message view is updated, and only when it is a TextView.
        if (diversionView != null && diversionView is TextView) {
            diversionView.setText(R.string.diverted)
        }
    }

    /**
     * This takes effect at the next bindView.
     */
    fun setDisplayLastMinutes(displayLastMinutes: Boolean) {
        this.displayLastMinutes = displayLastMinutes
    }

    /**
     * This takes effect at the next bindView.
     */
    fun setThermometerViewImagePosition(thermometerViewImagePosition: Int) {
        this.thermometerViewImagePosition = thermometerViewImagePosition
    }

    companion object {
        /**
         * Seconds in a minute, used to split departurewait into seconds or minutes.
         */
        private const val ONEMINUTE = 60
    }
}
