package com.`is`.android.views

import android.content.Context
import com.`is`.android.R
import com.`is`.android.views.welcome.WelcomeResources

/** The app's own resources that its screens show, as the main view model hands them on. */
interface ResourcesDelegate {
    /** The welcome header of the sign-in flow: the app icon, a welcome label and the app name. */
    val welcomeResources: WelcomeResources
}

fun ResourcesDelegate(context: Context): ResourcesDelegate = object : ResourcesDelegate {
    override val welcomeResources = WelcomeResources(
        appIconId = context.applicationInfo.icon,
        welcomeId = R.string.welcome_label,
        appNameId = context.applicationInfo.labelRes
    )
}
