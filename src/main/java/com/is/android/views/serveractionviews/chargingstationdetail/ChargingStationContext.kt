package com.`is`.android.views.serveractionviews.chargingstationdetail

import java.io.Serializable

/** The charging station whose charging points a detail screen lists: its proximity item's id. */
data class ChargingStationContext(val proximityItemId: String) : Serializable
