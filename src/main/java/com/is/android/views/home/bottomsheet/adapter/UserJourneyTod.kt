/*
 * Models one user-journey trip as a home-screen card. For list diffing, identity is the id alone,
 * while content equality uses the data class's generated equals over every constructor field.
 * isNotCancelled folds the cancellation statuses into a single check.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import androidx.lifecycle.MediatorLiveData
import com.calberio.core.feature.home.HomeItem
import com.`is`.android.data.userjourney.model.LiveService
import com.`is`.android.data.userjourney.model.TripKind
import com.`is`.android.data.userjourney.model.TripStatus
import com.`is`.android.data.userjourney.model.UserJourneyResponse

/**
 * liveService defaults to a new MediatorLiveData for each instance, and LiveData compares by
 * reference, so two items with equal data but different holders are not equal in the generated
 * equals.
 */
data class UserJourneyTod(val id: String,
                          val date: String,
                          val departure: String?,
                          val arrival: String?,
                          val earliestDeparture: String,
                          val latestDeparture: String,
                          val earliestArrival: String,
                          val latestArrival: String,
                          val fromAddress: String?,
                          val toAddress: String?,
                          val tripKind: TripKind,
                          val from: UserJourneyResponse.From,
                          val to: UserJourneyResponse.To,
                          val steps: List<UserJourneyResponse.Step>,
                          val order: Int,
                          val vehicle: UserJourneyResponse.Vehicle?,
                          val contactPhone: String?,
                          val status: TripStatus,
                          val liveService: MediatorLiveData<LiveService> = MediatorLiveData(),
                          override val cardOptions: HomeItem.CardOptions? = null) : HomeItem(), HomeItem.Card {

    override fun isTheSameAs(newItem: HomeItem): Boolean {
        // Example: two items with id "A" but different status give true here and false from
        // hasTheSameContentAs, so the row is kept and only its content counts as changed.
        return newItem is UserJourneyTod && id == newItem.id
    }

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean {
        // This relies on the generated equals, so it also compares steps, vehicle, cardOptions and
        // the liveService reference.
        return newItem is UserJourneyTod && this == newItem
    }

    /**
     * Only these five statuses count as cancelled; every other TripStatus value returns true.
     */
    fun isNotCancelled(): Boolean = when (status) {
        TripStatus.CANCELED, TripStatus.CANCELPENDING, TripStatus.CANCELLEDWITHPENALTY,
        TripStatus.CANCELLEDBYPTO, TripStatus.LATECANCELLATION -> false
        else -> true
    }

}
