package com.`is`.android.helper

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.calberio.core.feature.deeplink.DeepLinkInterceptorInterface
import com.`is`.android.ISApp
import com.`is`.android.domain.network.location.Place
import com.`is`.android.domain.poi.POI
import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.trip.results.Journey
import com.ncapdevi.fragnav.NavigationFragment
import java.time.OffsetDateTime
import java.util.Date

/**
 * Reads the deep link an intent carries (the app's own links, which [buildDeepLinkUri] makes) and
 * tells the activity what to open.
 */
class DeepLinkingHelper(activity: FragmentActivity) {

    interface OnDeepLinkParsed {
        fun onResetPasswordRequested(email: String?, token: String?)
        fun onTripCreated(dialog: ProgressDialog?, tripParameter: TripParameter?)
        fun onJourneyCreated(journey: Journey?)
        fun onDisplayFavoriteJourney(favoriteJourneyName: String?)
        fun onGuidingArgsCreated()
        fun onCompletePayment()
        fun hasDeepLinkInfo(hasDeepLink: Boolean)
        fun navigateTo(fragment: NavigationFragment)
    }

    private var activity: FragmentActivity? = activity
    private var lastLink: Uri? = null

    /**
     * An interceptor that takes the link gives the screen to open; else the link's featureName
     * says what it opens, with its parameters: a trip search (tripSearch: fromLat, fromLon, fromName,
     * the same for to, departureTime or arrivalTime), a password reset (resetPassword: email, token),
     * a favourite journey (favoriteJourney: name), a guidance, a payment (completePayment). Another
     * link is left alone. The same link (an intent delivered again) is handled once.
     */
    fun checkDynamicLink(intent: Intent?, interceptors: List<DeepLinkInterceptorInterface>, listener: OnDeepLinkParsed) {
        val uri = intent?.data
        val host = activity
        if (uri == null || host == null || uri == lastLink) {
            listener.hasDeepLinkInfo(false)
            return
        }
        lastLink = uri
        listener.hasDeepLinkInfo(true)
        interceptors.firstNotNullOfOrNull { it.intercept(host, uri) }?.let {
            listener.navigateTo(it)
            return
        }
        when (uri.getQueryParameter(FEATURE_NAME)) {
            FEATURE_GUIDING -> listener.onGuidingArgsCreated()
            FEATURE_TRIP -> listener.onTripCreated(null, TripParameter(uri.poi("from"), uri.poi("to"), TripParameter.TripType.TRIP).apply {
                uri.time("departureTime")?.let { departureTime = it }
                uri.time("arrivalTime")?.let { arrivalTime = it }
            })
            FEATURE_RESET_PASSWORD -> listener.onResetPasswordRequested(uri.getQueryParameter("email"), uri.getQueryParameter("token"))
            FEATURE_FAVORITE_JOURNEY -> listener.onDisplayFavoriteJourney(uri.getQueryParameter("name"))
            FEATURE_PAYMENT -> listener.onCompletePayment()
        }
    }

    /** The place that [prefix]Lat, [prefix]Lon and [prefix]Name give; null without a position. */
    private fun Uri.poi(prefix: String): POI? {
        val lat = getQueryParameter("${prefix}Lat")?.toDoubleOrNull() ?: return null
        val lon = getQueryParameter("${prefix}Lon")?.toDoubleOrNull() ?: return null
        return POI(Place(null, getQueryParameter("${prefix}Name"), lat, lon))
    }

    /** The time that [name] gives, in ISO 8601 with its offset (2026-03-10T08:30+01:00). */
    private fun Uri.time(name: String): Date? =
        getQueryParameter(name)?.let { runCatching { Date.from(OffsetDateTime.parse(it).toInstant()) }.getOrNull() }

    /** Lets go of the activity; links are no longer read. */
    fun release() {
        activity = null
    }

    companion object {
        private const val FEATURE_NAME = "featureName"
        private const val FEATURE_GUIDING = "journeyRoadmapGuidance"
        private const val FEATURE_TRIP = "tripSearch"
        /** A password reset link: its email and token set the new password. */
        const val FEATURE_RESET_PASSWORD = "resetPassword"
        private const val FEATURE_FAVORITE_JOURNEY = "favoriteJourney"
        private const val FEATURE_PAYMENT = "completePayment"
        private const val HOST = "deeplink"

        /** The app's link to the feature that [parameters] name (featureName and its arguments). */
        @JvmStatic
        fun buildDeepLinkUri(parameters: Map<String, String>): Uri =
            Uri.Builder().scheme(ISApp.appContext.packageName).authority(HOST).apply {
                parameters.forEach { (key, value) -> appendQueryParameter(key, value) }
            }.build()
    }
}
