package com.ncapdevi.fragnav

/** What a screen shows of the navigation components; null hides a component. */
interface NavigationInteractions {
    fun hasToolbar(): ToolbarOptions?
    fun hasTabLayout(): TabLayoutOptions?
    fun hasBottomBar(): BottomBarOptions?
    fun hasFAB(): FABOptions?
}
