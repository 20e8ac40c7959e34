/*
 * Renders one public transport leg of a trip timeline as a RecyclerView item: the departure stop,
 * a line icon, a mode label, disruptions, an end-of-leg header, an overflow menu of leg actions
 * and action buttons. bind first hands shared rendering to the base holder's bindItem. It then
 * picks one of two panels for the next three departures, either a mission code and platform panel
 * or a real-time countdown panel, and fills it. Each panel is inflated into its container only
 * when first needed, and its binding is kept in a field so later binds reuse it. Hiding a panel
 * empties the container, which forces a fresh inflation the next time it is shown.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.publictransport

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import com.`is`.android.R
import com.`is`.android.data.action.MixPanelViewContext
import com.`is`.android.data.action.onClickEventFromType
import com.`is`.android.databinding.RoadmapV2TimelineItemStepMissionCodeLayoutBinding
import com.`is`.android.databinding.RoadmapV2TimelineItemStepNextDepartureLayoutBinding
import com.`is`.android.domain.network.location.stop.Stop
import com.`is`.android.domain.trip.results.step.PTStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.sharedextensions.isNotEmpty
import com.`is`.android.sharedextensions.parseColor
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineDisruptionsLayout
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.`is`.android.views.roadmapv2.timeline.view.steps.basic.TimelineBasicStepViewHolder
import com.calberio.core.data.network.hasMissionPlatformsEnabled
import com.calberio.core.data.transport.getModeName
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenuItem
import com.calberio.core.ui.transport.UpcomingDepartureView
import com.calberio.core.util.LineIconLoader
import com.calberio.core.util.date.CoreFormatTools
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.RealTimeStatus
import com.calberio.repository.journey.data.model.Schedule
import com.calberio.repository.journey.data.model.realTimeStatus
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.ncapdevi.fragnav.NavigationFragment
import java.util.Locale

/**
 * The item view is inflated from layoutResId without being attached; parent is kept so the
 * departure panels can later be inflated against it. A subclass that passes its own layout needs
 * it to hold every view id looked up in init.
 */
open class TimelinePublicTransportStepViewHolder(private val parent: ViewGroup, @LayoutRes layoutResId: Int = R.layout.roadmap_v2_timeline_item_pt_step_view) : TimelineBasicStepViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {

    /**
     * Protected so subclasses can reach these containers; all of them are assigned once in init.
     */
    protected lateinit var endStepHeaderTitle: TextView
    protected lateinit var endStepLayout: LinearLayout
    protected lateinit var missionCodesLayout: LinearLayout
    protected lateinit var nextDepartureLayout: LinearLayout
    protected lateinit var timelineDisruptionsLayout: TimelineDisruptionsLayout

    /**
     * Bindings of the panels that are inflated on demand; each stays null until its panel is first
     * displayed, and still points to the last inflated panel after its container is cleared.
     */
    private var nextDepartureBinding: RoadmapV2TimelineItemStepNextDepartureLayoutBinding? = null
    private var nextMissionCodesBinding: RoadmapV2TimelineItemStepMissionCodeLayoutBinding? = null

    private lateinit var button: MaterialButton
    private lateinit var buttonProgress: ProgressBar

    private lateinit var lineIcon: ImageView
    private lateinit var stepMode: TextView

    /**
     * Runs once per holder, so the view lookups are not repeated on every bind.
     */
    init {
        endStepHeaderTitle = itemView.findViewById(R.id.end_step_header_title)
        endStepLayout = itemView.findViewById(R.id.end_step_header_layout)
        timelineDisruptionsLayout = itemView.findViewById(R.id.step_alert_traffic_layout)
        nextDepartureLayout = itemView.findViewById(R.id.timelineStepNextDepartureLayout)
        missionCodesLayout = itemView.findViewById(R.id.timelineStepMissionCodeLayout)
        button = itemView.findViewById(R.id.primary_button)
        buttonProgress = itemView.findViewById(R.id.primary_progress)

        lineIcon = itemView.findViewById(R.id.lineIcon)
        stepMode = itemView.findViewById(R.id.step_mode)
    }

    /**
     * Every view whose visibility depends on the step is set in both the shown and the hidden
     * case, so a recycled holder fully takes on the new step's state.
     */
    fun bind(
        activity: FragmentActivity?,
        fragment: NavigationFragment,
        step: PTStep,
        timelineStates: TimelineStates,
        timelineListener: RoadmapV2TimelineListener?,
        appNetworkManager: AppNetworkManager,
        sdkTagManager: SDKTagManager
    ) {
        super.bindItem(step, timelineStates, timelineListener)

        // Read once and handed to the disruptions layout; it may be RecyclerView.NO_POSITION when
        // the holder is not currently bound to an adapter position.
        val position = adapterPosition
        val context = itemView.context
        val isMissionPlatformEnabled = appNetworkManager.network.hasMissionPlatformsEnabled()
        // Mission/platform info is shown when any upcoming departure has a vehicle name or a platform lane
        val anyTransporterNotBlank = step.from?.schedules?.any {
            !it.vehicleName.isNullOrBlank() || !it.platformLane.isNullOrBlank()
        }
        // anyTransporterNotBlank is null when the stop or its schedules are missing, and the ==
        // true check treats that as false. The mission panel needs both a departure with a vehicle
        // name or platform and the network flag; otherwise the countdown panel is used. Only one
        // panel shows at a time, because the other container is emptied first.
        if (anyTransporterNotBlank == true && isMissionPlatformEnabled) {
            hideRealTimeStatus()
            displayMissionPlatformInfo(context, step)
        } else {
            hideMissionPlatformInfo()
            displayRealTimeStatus(context, step)
        }

        // Line colours fall back to white when the colour strings do not parse; the loader draws
        // the result into lineIcon.
        LineIconLoader
            .getInstance().loadLineDrawable(
                context,
                step.line.id,
                step.line.imageTimestamp,
                step.line.imageName,
                step.line.coloururl.parseColor(Color.WHITE),
                step.line.textcoloururl.parseColor(Color.WHITE),
                step.line.sname, lineIcon
            )

        stepTitle.text = step.fromStop?.name

        val stepModeTextBuilder = StringBuilder()

        // getModeName yields a string resource id or null. When it is null no mode word is added,
        // and the later pieces then start with a leading space, e.g. " Express 12".
        val mode = step.mode.getModeName()?.let { fragment.resources.getString(it).capitalize() }
        if (mode != null) {
            stepModeTextBuilder.append(mode)
        }

        // The sub-network name is added only when it is non-empty, differs from the raw mode name
        // ignoring case, and is not exactly "TRAMWAY". Example: with raw mode "bus" and label
        // "Bus", sub-network "BUS" is skipped, while "Express" gives "Bus Express" and step name
        // "12" then gives "Bus Express 12". When the raw mode is null, the comparison never
        // matches.
        val subNetworkName = step.line.subNetwork?.name
        if (subNetworkName != null && subNetworkName.isNotEmpty() &&
            subNetworkName.lowercase(Locale.getDefault()) != step.mode.mode?.lowercase(Locale.getDefault()) &&
            subNetworkName != "TRAMWAY"
        ) {
            stepModeTextBuilder.append(" $subNetworkName")
        }

        if (step.name.isNotEmpty()) {
            stepModeTextBuilder.append(" ${step.name}")
        }

        stepMode.text = stepModeTextBuilder.toString()

        timelineDisruptionsLayout.populateView(step, timelineStates, position, sdkTagManager)

        // The arrival header appears only when another mode follows this leg. Its content
        // description wraps the formatted title in the arrival_to string, so screen readers
        // announce it as an arrival.
        if (step.nextMode != null) {
            endStepHeaderTitle.text = TimelineViewHolderHelper.formatEndTitle(step, showPMRIcons)
            val description = context.resources.getString(R.string.arrival_to).format(endStepHeaderTitle.text)
            endStepHeaderTitle.contentDescription = description
            endStepLayout.visibility = View.VISIBLE
        } else {
            endStepLayout.visibility = View.GONE
        }

        // stepOverflow comes from the base holder and may be another view type; only an ImageView
        // gets the icon, but every type gets the click listener below.
        if (stepOverflow is ImageView) {
            (stepOverflow as ImageView).setImageResource(R.drawable.ic_more_vert_grey_12dp)
        }

        // Computed once per bind and shared by the overflow menu and the action buttons; null when
        // the step has no actions.
        val placeTypeAction = step.actions?.toPlaceTypeAction()
        stepOverflow.setOnClickListener {
            // Without an activity the bottom sheet cannot be shown, so the click does nothing.
            if (activity == null) return@setOnClickListener

            // The list is rebuilt on every click from values captured at bind time. Its order is
            // the menu order: schedule, the avoid entries, map, elevators, then the info action.
            val items: ArrayList<BottomSheetMenuItem> = ArrayList()

            items.add(getScheduleMenuItem(step, timelineListener))

            // Avoid entries appear only for editable steps when isTripPlannerViaNavigo is false.
            // The departure stop cannot be avoided on the first step, and the arrival stop cannot
            // be avoided on the last.
            if (step.isEditable && !isTripPlannerViaNavigo) {
                items.add(getAvoidLineMenuItem(step, timelineListener, sdkTagManager))

                if (!step.isFirstStep) {
                    items.add(getAvoidStopDepartureMenuItem(step, timelineListener))
                }

                if (!step.isLastStep) {
                    items.add(getAvoidStopArrivalMenuItem(step, timelineListener))
                }
            }

            items.add(getSeeMapMenuItem(step, timelineListener))
            // Elevator real-time data at either end stop adds the entry; a null stop counts as
            // having none.
            if (step.from.hasElevatorRealTime() || step.to.hasElevatorRealTime()) {
                items.add(getElevatorsMenuItem(context, step))
            }
            // Only the first action of type TERTIARY becomes an info entry. Its click is tagged
            // with the road map view context and with the listener's journey metadata when a
            // listener exists.
            placeTypeAction?.find { it.type == Action.Type.TERTIARY }?.let { action ->
                BottomSheetMenuItem(
                    R.drawable.ic_info_outline_black_24dp,
                    action.labelRes,
                    onMenuClicked = {
                        action.onClickEventFromType(
                            fragment,
                            MixPanelViewContext.ROAD_MAP,
                            metadata = timelineListener?.journeyMetaData
                        )
                    }
                ).let { menuItem -> items.add(menuItem) }
            }

            BottomSheetMenu.show(activity, items)
        }

        // Receives the same placeTypeAction as the menu, together with the raw step actions and
        // the line colour.
        setActionsButtons(
            button,
            buttonProgress,
            null,
            null,
            step.actions,
            placeTypeAction,
            fragment,
            step.line.coloururl,
            timelineListener,
        )

        addNotes(step.notes, itemView, step.line.coloururl)
    }

    /**
     * Returns false for a missing stop instead of calling hasElevatorRealTimeOnStop.
     */
    private fun Stop?.hasElevatorRealTime() = this?.hasElevatorRealTimeOnStop() ?: false

    private fun getScheduleMenuItem(step: PTStep, listener: RoadmapV2TimelineListener?): BottomSheetMenuItem {
        return BottomSheetMenuItem(
            R.drawable.ic_schedule_black_24dp,
            R.string.roadmap_see_line_schedule,
            onMenuClicked = ScheduleMenuItemAction(
                step,
                listener
            )
        )
    }

    private fun getAvoidLineMenuItem(
        step: PTStep,
        listener: RoadmapV2TimelineListener?,
        sdkTagManager: SDKTagManager
    ): BottomSheetMenuItem {
        return BottomSheetMenuItem(
            R.drawable.ic_close_black_24dp,
            R.string.roadmap_avoid_line,
            onMenuClicked = AvoidLineMenuItemAction(
                step,
                listener,
                sdkTagManager
            )
        )
    }

    private fun getAvoidStopDepartureMenuItem(step: PTStep, listener: RoadmapV2TimelineListener?): BottomSheetMenuItem {
        return BottomSheetMenuItem(
            R.drawable.ic_close_black_24dp,
            R.string.roadmap_avoid_stop_departure,
            onMenuClicked = AvoidStopDepartureMenuItemAction(
                listener,
                step
            )
        )
    }

    private fun getAvoidStopArrivalMenuItem(step: PTStep, listener: RoadmapV2TimelineListener?): BottomSheetMenuItem {
        return BottomSheetMenuItem(
            R.drawable.ic_close_black_24dp,
            R.string.roadmap_avoid_stop_arrival,
            onMenuClicked = AvoidStopArrivalMenuItemAction(
                listener,
                step
            )
        )
    }

    private fun getSeeMapMenuItem(step: PTStep, listener: RoadmapV2TimelineListener?): BottomSheetMenuItem {
        return BottomSheetMenuItem(
            R.drawable.ic_roadmap_map,
            R.string.roadmap_menu_see_map,
            onMenuClicked = SeeMapMenuItemAction(
                listener,
                step
            )
        )
    }

    private fun getElevatorsMenuItem(context: Context, step: PTStep): BottomSheetMenuItem {
        return BottomSheetMenuItem(
            R.drawable.ic_route_equip,
            R.string.roadmap_elevators_see_detail,
            onMenuClicked = ElevatorsMenuItemAction(
                context,
                step
            )
        )
    }

    private fun hideMissionPlatformInfo() {
        missionCodesLayout.removeAllViews()
    }

    private fun displayMissionPlatformInfo(context: Context, step: Step) {
        // A null stop or schedule list gives a null size, which also differs from 0, so it enters
        // this branch with all three slots hidden. From bind, this method runs only after a
        // non-blank schedule was found, so the list is non-empty there.
        if (step.from?.schedules?.size != 0) {
            val missionCodeChildCount = missionCodesLayout.childCount
            // Inflates the panel only into an empty container; after hideMissionPlatformInfo
            // removed it, this inflates a new one and replaces the stored binding.
            if (missionCodeChildCount == 0) {
                val binding = RoadmapV2TimelineItemStepMissionCodeLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                nextMissionCodesBinding = binding
                missionCodesLayout.addView(binding.root)
            }
            // Only the first three departures are shown; getOrNull leaves missing slots null
            // instead of throwing on shorter lists.
            val first = step.from?.schedules?.getOrNull(0)
            val second = step.from?.schedules?.getOrNull(1)
            val third = step.from?.schedules?.getOrNull(2)

            // Each connector shows only when the slot after it is filled. One departure shows a
            // single slot with no connectors, and two departures show one connector.
            nextMissionCodesBinding?.firstToSecond?.isVisible = second != null
            nextMissionCodesBinding?.secondToThird?.isVisible = third != null
            nextMissionCodesBinding?.first?.isVisible = first != null
            nextMissionCodesBinding?.second?.isVisible = second != null
            nextMissionCodesBinding?.third?.isVisible = third != null

            // The code column is switched on or off for all three slots together: if any departure
            // has a vehicle name, every shown slot displays its code, even a slot without a name.
            val isVisible: Boolean = step.from?.schedules?.any {
                it.vehicleName.isNullOrBlank().not()
            } ?: false

            nextMissionCodesBinding?.first?.setCodeVisible(isVisible)
            nextMissionCodesBinding?.second?.setCodeVisible(isVisible)
            nextMissionCodesBinding?.third?.setCodeVisible(isVisible)

            // A missing vehicle name or platform becomes an empty string. The wait is widened to
            // Long, and the departure time is passed as formatted hours, or null when absent.
            if (first != null) {
                nextMissionCodesBinding?.first?.setMissionInfo(
                    first.vehicleName ?: "",
                    first.platformLane ?: "",
                    first.realTimeStatus(),
                    first.info,
                    first.departureWait?.toLong(),
                    first.departureDateTime?.let { CoreFormatTools.getHours(it) }
                )
            }

            if (second != null) {
                nextMissionCodesBinding?.second?.setMissionInfo(
                    second.vehicleName ?: "",
                    second.platformLane ?: "",
                    second.realTimeStatus(),
                    second.info,
                    second.departureWait?.toLong(),
                    second.departureDateTime?.let { CoreFormatTools.getHours(it) }
                )
            }

            if (third != null) {
                nextMissionCodesBinding?.third?.setMissionInfo(
                    third.vehicleName ?: "",
                    third.platformLane ?: "",
                    third.realTimeStatus(),
                    third.info,
                    third.departureWait?.toLong(),
                    third.departureDateTime?.let { CoreFormatTools.getHours(it) }
                )
            }
        } else {
            hideMissionPlatformInfo()
        }
    }

    private fun hideRealTimeStatus() {
        nextDepartureLayout.removeAllViews()
    }

    /**
     * Shows the slot only for a present schedule and returns early otherwise, leaving the old
     * content in place but hidden. The countdown is flagged as real time only when the status is
     * exactly REALTIME.
     */
    private fun displayRealTimeStatusFillView(schedule: Schedule?, view: UpcomingDepartureView?) {
        view?.isVisible = schedule != null
        schedule ?: return
        view?.setSchedule(
            schedule.realTimeStatus(),
            schedule.info,
            schedule.departureWait?.toLong(),
            schedule.departureDateTime?.let { CoreFormatTools.getHours(it) },
            isRealTime = schedule.realTimeStatus() == RealTimeStatus.REALTIME
        )
    }

    /**
     * Unlike the mission panel, this uses isNullOrEmpty, so a missing or empty schedule list
     * empties the container instead of showing blank slots.
     */
    private fun displayRealTimeStatus(context: Context, step: Step) {
        if (!step.from?.schedules.isNullOrEmpty()) {
            val nextDepartureChildCount = nextDepartureLayout.childCount
            if (nextDepartureChildCount == 0) {
                val binding =
                    RoadmapV2TimelineItemStepNextDepartureLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                nextDepartureBinding = binding
                nextDepartureLayout.addView(binding.root)
            }
            // Plain let instead of ?.let passes a null schedule through, so the helper hides the
            // slots beyond the end of the list.
            step.from?.schedules?.getOrNull(0).let {
                displayRealTimeStatusFillView(it, nextDepartureBinding?.nextDepartureFirstItem)
            }
            step.from?.schedules?.getOrNull(1).let {
                displayRealTimeStatusFillView(it, nextDepartureBinding?.nextDepartureSecondItem)
            }
            step.from?.schedules?.getOrNull(2).let {
                displayRealTimeStatusFillView(it, nextDepartureBinding?.nextDepartureThirdItem)
            }
        } else {
            hideRealTimeStatus()
        }
    }
}
