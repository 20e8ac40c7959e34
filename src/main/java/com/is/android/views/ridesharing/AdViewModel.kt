package com.`is`.android.views.ridesharing

import androidx.lifecycle.ViewModel
import com.`is`.android.domain.ridesharing.ad.RideSharingAd

/** The ridesharing ads a list showed and the one opened in detail, shared by the activity's screens. */
class AdViewModel : ViewModel() {
    var ads: MutableList<RideSharingAd> = mutableListOf()
    var currentAd: RideSharingAd? = null
}
