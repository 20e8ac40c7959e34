/*
 * Models the rows of the accessible around-me list. The base comparisons return false, so a
 * subclass that doesn't override them never matches any other row. StopArea matches by stop id for
 * identity and by all three fields for content. This gives a diff both answers it needs: whether
 * two rows are the same, and whether that row must be rebound.
 */
package com.calberio.homearoundme.ui.accessibility

import com.`is`.android.domain.schedules.nextdepartures.v3.SchedulesStopArea
import com.`is`.android.views.schedules.nextdeparturesv2.model.base.NextDepartureAdapterInterface

sealed class AroundMeAccessibleItem {

    open fun isTheSameAs(item: AroundMeAccessibleItem): Boolean {
        return false
    }

    open fun hasTheSameContentAs(item: AroundMeAccessibleItem): Boolean {
        return false
    }

    /**
     * Stop area and its departures
     */
    data class StopArea(
        val stopArea: com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea,
        val nextDepartures: List<NextDepartureAdapterInterface>,
        val schedulesStopArea: List<SchedulesStopArea>
    ) : AroundMeAccessibleItem() {

        /**
         * Identity only: two rows whose stops both have id 5 match even when their departures
         * differ.
         */
        override fun isTheSameAs(item: AroundMeAccessibleItem): Boolean =
            item is StopArea && stopArea.id == item.stopArea.id

        override fun hasTheSameContentAs(item: AroundMeAccessibleItem): Boolean =
            if (item is StopArea) {
                stopArea == item.stopArea &&
                    nextDepartures == item.nextDepartures &&
                    schedulesStopArea == item.schedulesStopArea
            } else false
    }
}
