package com.`is`.android.views.welcome

/**
 * The resources a [WelcomeLayout] shows: the app icon, the welcome label and the app name. An id
 * of 0 leaves its view hidden.
 */
data class WelcomeResources(
    val appIconId: Int,
    val welcomeId: Int,
    val appNameId: Int
)
