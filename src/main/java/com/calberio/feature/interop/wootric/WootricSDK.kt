package com.calberio.feature.interop.wootric

import androidx.fragment.app.FragmentActivity

/**
 * The satisfaction-survey feature, handed in by the build that carries it: the app shell and
 * the screens look it up with getOrNull and do without it when none is bound.
 */
interface WootricSDK {
    fun initSDK(activity: FragmentActivity)

    fun launchSurvey(event: WootricEvents)
}
