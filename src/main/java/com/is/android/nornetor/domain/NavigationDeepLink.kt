package com.`is`.android.nornetor.domain

import android.net.Uri
import com.`is`.android.views.guiding.GuidingJourney

/** Where a tap on the running guidance leads back in the app: [uri], for [guidingJourney]. */
data class NavigationDeepLink(val uri: Uri, val guidingJourney: GuidingJourney?)
