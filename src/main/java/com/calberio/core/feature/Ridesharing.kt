package com.calberio.core.feature

import com.calberio.core.util.Feature
import com.calberio.core.util.navigateToFeatureFragment
import com.ncapdevi.fragnav.NavController

/**
 * The ride-sharing feature: its screens live in the ride-sharing module, reached by class name.
 */
object Ridesharing : Feature.FeatureInfo {

    override val name: String = "ridesharing"

    override val preferenceName: String? = null

    override val koinModule: String = "com.calberio.ridesharing.koin.RidesharingModules"

    const val CREATE_AD_FRAGMENT = "com.calberio.ridesharing.ui.ads.CreateAdMenuFragment"

    fun startCreateAd(navController: NavController) {
        navController.navigateToFeatureFragment(CREATE_AD_FRAGMENT)
    }
}
