package com.calberio.sdk.tools

/** Values of the device that the screens lay themselves out with. */
object AndroidTools {
    /** The status bar's height in pixels, set from the window insets by the activity. */
    @JvmStatic
    var statusBarHeight: Int = 0
}
