package com.calberio.feature.interop.branch

import android.app.Activity

/**
 * The deep-link attribution library, handed in by the build that carries it: the main screen
 * looks it up with getOrNull and starts it with itself.
 */
interface BranchSDK {
    fun init(activity: Activity)
}
