/*
 * Turns a list of traffic alerts into list rows and publishes them to the view model's _listItems.
 */
package com.calberio.feature.transport.roadalerts

import com.calberio.feature.transport.roadalerts.adapter.SubscriptionItem
import com.calberio.model.core.data.roadalerts.TrafficInfoSubscription

internal class RoadAlertSubscriptionListItemsUpdater(private val viewModel: RoadAlertSubscriptionViewModel) :
    Function1<List<TrafficInfoSubscription.Alert>, Unit> {

    override fun invoke(it: List<TrafficInfoSubscription.Alert>) {
        // postValue lets this run off the main thread. Zero alerts give [Empty], and two alerts
        // give two Location rows.
        viewModel._listItems.postValue(
            it.map { alert -> SubscriptionItem.Location(alert) }
                .ifEmpty { listOf(SubscriptionItem.Empty) }
        )
    }
}
