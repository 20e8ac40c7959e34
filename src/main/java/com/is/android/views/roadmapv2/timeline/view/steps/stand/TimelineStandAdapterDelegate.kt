/*
 * Adapter delegate that claims stand-like timeline steps and creates and binds
 * TimelineStandStepViewHolder for them. The network manager is injected lazily through Koin and
 * handed to each new view holder. Binding passes the step on together with the activity and the
 * timeline listener.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.stand

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.domain.trip.results.step.BikeSharingStationStep
import com.`is`.android.domain.trip.results.step.FreeFloatingVehicleInformationStep
import com.`is`.android.domain.trip.results.step.ParkStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineStandAdapterDelegate(
    private val activity: FragmentActivity,
    private val timelineListener: RoadmapV2TimelineListener
) : AbsListItemAdapterDelegate<Step, TimelineAdapterItem,
    TimelineStandStepViewHolder>(), KoinComponent {
    val appNetwork by inject<AppNetworkManager>()

  override fun isForViewType(item: TimelineAdapterItem, items: List<TimelineAdapterItem>,
      position: Int): Boolean {
      // With the Route feature, only free-floating vehicle steps match, which leaves bike-sharing
      // and park steps to other delegates. Without it, all three step types match.
      return if (activity.hasFeature(Feature.Route)) {
          item is FreeFloatingVehicleInformationStep
      } else {
          item is BikeSharingStationStep || item is ParkStep || item is FreeFloatingVehicleInformationStep
      }
  }

  override fun onCreateViewHolder(parent: ViewGroup): TimelineStandStepViewHolder {
    return TimelineStandStepViewHolder(parent, appNetwork)
  }

  override fun onBindViewHolder(step: Step, viewHolder: TimelineStandStepViewHolder,
      list: List<Any>) {
    // The payload list is not used, so every bind is a full bind.
    viewHolder.bindItem(step, activity, timelineListener)
  }
}
