package com.calberio.core.feature.deeplink

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ncapdevi.fragnav.NavigationFragment

/** A module's handler of deep links, asked before the app's own handling. */
interface DeepLinkInterceptorInterface {
    /** The screen that opens [uri], or null when the link is not this interceptor's. */
    fun intercept(activity: FragmentActivity, uri: Uri): NavigationFragment?
}
