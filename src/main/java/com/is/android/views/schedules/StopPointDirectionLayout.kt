/*
 * Renders a schedule header showing the destination of the current direction for a stop, plus a
 * container that switches to another direction. getStopPoint finds the requested stop in the
 * direction list, reports it through onStopPointRetrieved and then calls updateHeaderDirection.
 * updateHeaderDirection sets the destination text and reveals the change button when another
 * direction holds a stop with the same name and stop area. changeDirection picks another
 * direction, rotates the button and reports the matching stop to both listeners. Listeners are
 * called null-safely, so events raised before they are set are dropped.
 */
package com.`is`.android.views.schedules

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.calberio.log.Timber
import com.`is`.android.R
import com.`is`.android.domain.network.location.stop.StopPoint
import com.`is`.android.domain.schedules.nextdepartures.v3.ScheduleDirection
import com.`is`.android.tools.StringTools

class StopPointDirectionLayout : RelativeLayout {

    private lateinit var directionStopContainer: RelativeLayout
    private lateinit var destinationStopText: TextView
    private lateinit var changeDirectionButton: ImageButton
    /**
     * Only this listener receives onStopPointRetrieved; onDirectionChange goes to both listeners.
     */
    private var stopPointDirectionListener: StopPointDirectionListener? = null
    private var stopPointDirectionForActivityListener: StopPointDirectionListener? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Inflates the layout into this view and reads four inner padding attributes, each defaulting
     * to 0 px. They are applied as margins on the direction container, not as padding of this
     * layout. The one-argument constructor passes null attrs, so all four values stay 0.
     */
    private fun init(ctx: Context, attrs: AttributeSet?) {
        val view = inflate(ctx, R.layout.layout_stop_point_direction, this)
        val pxLeft: Int
        val pxRight: Int
        var pxTop = 0
        var pxBottom = 0
        val a = ctx.obtainStyledAttributes(attrs, R.styleable.StopPointDirectionLayout, 0, 0)
        pxLeft = a.getDimensionPixelSize(R.styleable.StopPointDirectionLayout_innerPaddingLeft, 0)
        pxRight = a.getDimensionPixelSize(R.styleable.StopPointDirectionLayout_innerPaddingRight, 0)
        pxTop = a.getDimensionPixelSize(R.styleable.StopPointDirectionLayout_innerPaddingTop, 0)
        pxBottom = a.getDimensionPixelSize(R.styleable.StopPointDirectionLayout_innerPaddingBottom, 0)
        // The TypedArray is recycled only after all four reads, since it must not be used after
        // recycle.
        a.recycle()
        // Inside a RelativeLayout subclass this is RelativeLayout.LayoutParams; it replaces the
        // container's inflated params, forcing wrap_content in both dimensions.
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(pxLeft, pxTop, pxRight, pxBottom)

        directionStopContainer = view.findViewById(R.id.header_direction_stop_container) as RelativeLayout
        directionStopContainer.layoutParams = lp
        destinationStopText = view.findViewById(R.id.text_destination_stop) as TextView
        changeDirectionButton = view.findViewById(R.id.button_change_direction) as ImageButton
    }

    fun setDirectionStopContainerVisibility(visibility: Boolean) {
        directionStopContainer.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setDestinationStopText(text: String) {
        destinationStopText.text = text
    }

    /**
     * Visibility and clickability are tied: hiding the button also disables the container, so the
     * click listener from setListenerChangeDirectionButton only fires while the button shows.
     */
    fun setChangeDirectionButtonVisibility(visibility: Boolean) {
        changeDirectionButton.visibility = if (visibility) View.VISIBLE else View.GONE
        setStopPointDirectionEnabled(visibility)
    }

    /**
     * Enables or disables the containing button for changing direction
     */
    fun setStopPointDirectionEnabled(enabled: Boolean) {
        directionStopContainer.isEnabled = enabled
    }

    /**
     * The listener is attached to the whole container rather than the ImageButton, so the full
     * header area triggers it.
     */
    fun setListenerChangeDirectionButton(listener: View.OnClickListener) {
        directionStopContainer.setOnClickListener(listener)
    }


    fun setStopPointDirectionListener(stopPointDirectionListener: StopPointDirectionListener) {
        this.stopPointDirectionListener = stopPointDirectionListener
    }

    fun setStopPointDirectionForActivityListener(stopPointDirectionForActivityListener: StopPointDirectionListener?) {
        this.stopPointDirectionForActivityListener = stopPointDirectionForActivityListener
    }

    /**
     * When the current direction's display is null or empty, nothing changes and the previous
     * header state stays. The text prefers the display of the list entry with the same direction
     * key: if the current display is "A" and that entry's display is "B", "B" is shown.
     */
    fun updateHeaderDirection(
        stopPoint: StopPoint?,
        currentScheduleDirection: ScheduleDirection?,
        scheduleDirectionList: List<ScheduleDirection>?,
    ) {

        if (!currentScheduleDirection?.display.isNullOrEmpty()) {
            setDirectionStopContainerVisibility(true)
            val destination = scheduleDirectionList?.firstOrNull { it.direction == currentScheduleDirection?.direction }?.display ?: currentScheduleDirection?.display ?: "--"
            setDestinationStopText(destination)
            // If there are multiple direction check if there's multiple direction for the current stop
            if (stopPoint != null && scheduleDirectionList != null && scheduleDirectionList.size > 1) {
                val otherDirections = scheduleDirectionList.filter { currentScheduleDirection?.direction != it.direction }
                otherDirections.forEach { direction ->
                    val otherStop = direction.stopPoints.firstOrNull { it.name == stopPoint.name && it.stopArea.id == stopPoint.stopArea.id }
                    otherStop?.let {
                        setChangeDirectionButtonVisibility(true)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when stopPoint is null. If neither lookup finds a stop, the button still
     * rotates but no listener is notified.
     */
    fun changeDirection(stopPoint: StopPoint?, scheduleDirectionList: List<ScheduleDirection>?, currentScheduleDirection: ScheduleDirection?) {
        if (stopPoint != null) {
            // With three or more directions, this always takes the first entry whose key differs
            // from the current one. A null list, or a list where every entry shares the current
            // key, logs a warning and returns before any rotation.
            val otherDirection = scheduleDirectionList?.firstOrNull { currentScheduleDirection?.direction != it.direction } ?: run {
                Timber.w(Exception("currentScheduleDirection does not have other directions ?"))
                return
            }
            rotateButton()
            otherDirection.let {
                var newStop = otherDirection.stopPoints.firstOrNull { it.id == stopPoint.oppositeStopPoint?.id }
                if (newStop != null) {
                    stopPointDirectionListener?.onDirectionChange(newStop, otherDirection)
                    stopPointDirectionForActivityListener?.onDirectionChange(newStop, otherDirection)
                } else {
                    // Fallback match when no stop carries the opposite stop's id: same name and
                    // same stop area id.
                    newStop =
                        otherDirection.stopPoints.firstOrNull { stopPoint.name == it.name && (it.stopArea.id == stopPoint.stopArea?.id) }
                    newStop?.let {
                        stopPointDirectionListener?.onDirectionChange(newStop, otherDirection)
                        stopPointDirectionForActivityListener?.onDirectionChange(newStop, otherDirection)
                    }
                }
            }
        }
    }

    /**
     * Reports a placeholder "--" OUTWARD direction. Because the stop and list passed on are null,
     * the header shows "--" and the change button is not revealed.
     */
    fun handleError() {
        val direction = ScheduleDirection().apply {
            display = "--"
            direction = "OUTWARD"
        }
        stopPointDirectionListener?.onStopPointRetrieved(null, null, direction)
        updateHeaderDirection(null, direction, null)
    }


    /*
     * Retrieve information on direction between terminals and the current direction
     */
    fun getStopPoint(scheduleDirectionList: List<ScheduleDirection>?,
                     stopPointId: String?, direction: String?) {
        // A blank direction searches every entry; otherwise only entries whose direction key
        // equals it are searched. The first stop whose id equals stopPointId wins, and return@loop
        // leaves both loops at once. If no stop matches, no listener fires and the header is left
        // untouched; only a null or empty list reaches handleError.
        if (!scheduleDirectionList.isNullOrEmpty()) {
            val error = StringTools.isEmpty(direction)
            run loop@{
                scheduleDirectionList.forEach {
                    // Case where a direction is given: only look in the matching direction
                    if (!error && it.direction == direction) {
                        it.stopPoints.forEach { stopPoint ->
                            if (stopPoint.id == stopPointId) {
                                stopPointDirectionListener?.onStopPointRetrieved(stopPoint, scheduleDirectionList, it)
                                updateHeaderDirection(stopPoint, it, scheduleDirectionList)
                                return@loop
                            }
                        }
                    }
                    // Case where no direction is given: look in every direction
                    else if (error) {
                        it.stopPoints.forEach stopPoint@{ stopPoint ->
                            if (stopPoint.id == stopPointId) {
                                stopPointDirectionListener?.onStopPointRetrieved(stopPoint, scheduleDirectionList, it)
                                updateHeaderDirection(stopPoint, it, scheduleDirectionList)
                                return@loop
                            }
                        }
                    }
                }
            }
        } else {
            handleError()
        }
    }

    /**
     * Each call animates from 0 to 180 degrees, so repeated calls restart from 0 rather than
     * adding rotation.
     */
    fun rotateButton() {
        val objAnimator = ObjectAnimator.ofFloat(changeDirectionButton, "rotation", 0f, 180f)
        objAnimator.start()
    }

    interface StopPointDirectionListener {
        fun onStopPointRetrieved(stopPoint: StopPoint?, scheduleDirectionList: List<ScheduleDirection>?, scheduleDirection: ScheduleDirection?)
        fun onDirectionChange(stopPoint: StopPoint?, currentScheduleDirection: ScheduleDirection)
    }
}
