/*
 * Checks whether device location can be used from a fragment and publishes each outcome as an
 * Event<Boolean> in locationUsability. The register functions create activity-result launchers
 * that implementers keep in the three launcher properties. locateUser uses those stored launchers
 * to repair disabled location, and their callbacks either publish a result or call locateUser
 * again. The register calls must therefore run early, since AndroidX only allows
 * registerForActivityResult before the fragment is started. A permission result leads into
 * locateUser, and a failed settings check leads to either a resolution dialog or the system
 * location screen.
 */
package com.calberio.core.util.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.calberio.sdk.result.Event
import com.`is`.android.sharedextensions.hasPermission
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.flow.MutableStateFlow

interface RegisterLocationPermission {

    /**
     * Gets true when location is usable and false on any refusal or unrecoverable failure; nothing
     * is published while a launched screen is still open.
     */
    val locationUsability: MutableStateFlow<Event<Boolean>>

    val locationClient: FusedLocationClient

    /**
     * Checks the location settings when location is disabled,
     * otherwise location is considered usable -> update FlowState<Boolean>
     */
    fun locateUser(fragment: NavigationFragment) {
        // With no attached activity the call does nothing, so no value is published.
        fragment.activity?.let { activity ->
            val locationEnabled = FusedLocationClient.checkLocationEnabled(activity)
            if (!locationEnabled) {
                // Asked only when location is off; the first lambda handles success and the second
                // handles failure.
                locationClient.checkLocationSettings(
                    activity = activity,
                    // Location settings satisfied
                    {
                        locationUsability.value = Event(true)
                    },
                    // Location settings failed: resolvable -> try to fix it,
                    // not changeable -> open the system location settings
                    { exception ->
                        val exc = (exception as? ApiException)
                        // A non-ApiException yields a null status code, which reaches the else
                        // branch and publishes false.
                        when (exc?.statusCode) {
                            // The resolution dialog's answer arrives in the callback made by
                            // registerSettingsLocation. launch returns Unit, so the fallback runs
                            // only when there is no resolution or the launcher is null.
                            CommonStatusCodes.RESOLUTION_REQUIRED -> {
                                (exc as? ResolvableApiException)?.resolution
                                    ?.let { intentSender ->
                                        settingsLocationResultLauncher?.launch(
                                            IntentSenderRequest.Builder(
                                                intentSender
                                            ).build()
                                        )
                                    } ?: kotlin.run {
                                    locationUsability.value = Event(false)
                                }
                            }
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                // The return from the system screen is handled by
                                // registerSettingsPermission's callback, which checks the
                                // permission and retries.
                                settingsPermissionResultLauncher?.launch(
                                    Intent().apply { action = Settings.ACTION_LOCATION_SOURCE_SETTINGS }
                                ) ?: kotlin.run {
                                    locationUsability.value = Event(false)
                                }
                            }
                            else -> {
                                locationUsability.value = Event(false)
                            }
                        }
                    }
                )
            } else
                locationUsability.value = Event(true)
        }
    }

    /**
     * These stay null until the implementer stores the launchers returned by the register
     * functions; a null launcher turns a recoverable failure into false.
     */
    var locationPermissionResultLauncher: ActivityResultLauncher<Array<String>>?

    var settingsPermissionResultLauncher: ActivityResultLauncher<Intent>?

    var settingsLocationResultLauncher: ActivityResultLauncher<IntentSenderRequest>?

    /**
     * LocationPermissionResultLauncher
     * On user accept -> locateUser which will update FlowState<Boolean> accordingly
     * On user refuse -> update FlowState<Boolean> to false (and optionally invoke onUserRefused if defined)
     */
    fun registerLocationPermission(
        fragment: NavigationFragment,
        onUserRefused: (() -> Unit)? = null
    ) =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGrantedList ->
            if (isGrantedList.all { it.value }) {
                // Every requested permission must be granted. An empty result map also passes,
                // because all() is true when there are no entries.
                locateUser(fragment)
            } else {
                // The callback runs before false is published.
                onUserRefused?.invoke()
                locationUsability.value = Event(false)
            }
        }

    /**
     * SettingsLocationResultLauncher
     * On user refuse -> location is not usable -> update FlowState<Boolean> to false
     * On user accepted -> is considered location usable -> update FlowState<Boolean>
     */
    fun registerSettingsLocation(fragment: NavigationFragment) =
        fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            locationUsability.value = Event(result.resultCode == Activity.RESULT_OK)
        }

    /**
     * We try to locate user again if the location permission is granted
     */
    fun registerSettingsPermission(fragment: NavigationFragment) =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only fine location is checked; a null context counts as not granted.
            if (fragment.context?.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) == true)
                locateUser(fragment)
            else {
                locationUsability.value = Event(false)
            }
        }

}
