package com.`is`.android.helper

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.calberio.core.feature.deeplink.DeepLinkInterceptorInterface
import com.`is`.android.ISApp
import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.trip.results.Journey
import com.ncapdevi.fragnav.NavigationFragment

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
     * says what it opens. The same link (an intent delivered again) is handled once.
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
            FEATURE_RESET_PASSWORD -> listener.onResetPasswordRequested(uri.getQueryParameter("email"), uri.getQueryParameter("token"))
        }
    }

    /** Lets go of the activity; links are no longer read. */
    fun release() {
        activity = null
    }

    companion object {
        private const val FEATURE_NAME = "featureName"
        private const val FEATURE_GUIDING = "journeyRoadmapGuidance"
        /** A password reset link: its email and token set the new password. */
        const val FEATURE_RESET_PASSWORD = "resetPassword"
        private const val HOST = "deeplink"

        /** The app's link to the feature that [parameters] name (featureName and its arguments). */
        @JvmStatic
        fun buildDeepLinkUri(parameters: Map<String, String>): Uri =
            Uri.Builder().scheme(ISApp.appContext.packageName).authority(HOST).apply {
                parameters.forEach { (key, value) -> appendQueryParameter(key, value) }
            }.build()
    }
}
