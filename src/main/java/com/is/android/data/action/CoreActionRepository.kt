package com.`is`.android.data.action

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.log.Timber
import androidx.core.os.bundleOf
import com.calberio.model.core.data.action.Action
import com.`is`.android.domain.goTo
import com.`is`.android.views.serveractionviews.kickscooterstationdetail.KickScooterStationDetailFragment
import com.ncapdevi.fragnav.NavigationFragment

/**
 * Runs the core actions of the server-described items: calling the operator, opening its web page
 * or a deep link hand the user over to the app that shows it; a kick-scooter station's detailed
 * view opens the screen of its docks; going to a place opens the trip search to it.
 */
class CoreActionRepository(val locationClient: FusedLocationClient) {

    fun startAction(action: Action.Core, fragment: NavigationFragment, callContext: String?) {
        val intent = when (action) {
            is Action.Core.KickScooterStationDetailedView -> return fragment.findNavController().navigate(
                KickScooterStationDetailFragment::class, bundleOf(KickScooterStationDetailFragment.INTENT_PROXIMITY_ITEM_ID to action.providerName))
            is Action.Core.GoToLocation -> return fragment.goTo(to = action.poi)
            is Action.Core.ContactMsp -> action.phone?.let { Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")) }
            is Action.Core.WebViewDisplay -> Intent(Intent.ACTION_VIEW, Uri.parse(action.uri))
            is Action.Core.WebExternalDisplay -> Intent(Intent.ACTION_VIEW, Uri.parse(action.uri))
            is Action.Core.Deeplink -> Intent(Intent.ACTION_VIEW, Uri.parse(action.deeplink))
            else -> null
        } ?: run {
            Timber.d("No screen for $action (context $callContext)")
            return
        }
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }
}
