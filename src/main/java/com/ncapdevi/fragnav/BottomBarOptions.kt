package com.ncapdevi.fragnav

/** The bottom bar shows at a root screen; a screen may force it shown or hidden. */
class BottomBarOptions(
    val forceShow: Boolean = false,
    val forceHide: Boolean = false
) : NavComponentOptions
