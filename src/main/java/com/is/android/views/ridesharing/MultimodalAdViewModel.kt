package com.`is`.android.views.ridesharing

import androidx.lifecycle.ViewModel
import com.`is`.android.domain.trip.results.Journey

/** The journeys that mix ridesharing with transport, and the one opened in detail, shared by the activity's screens. */
class MultimodalAdViewModel : ViewModel() {
    var journeys: List<Journey> = emptyList()
    var journey: Journey? = null
}
