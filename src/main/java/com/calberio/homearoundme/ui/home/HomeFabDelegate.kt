package com.calberio.homearoundme.ui.home

import android.content.Context
import com.ncapdevi.fragnav.FABOptions

/** The home screen's floating button, as the navigation draws it. */
typealias HomeFabOptions = FABOptions

/** What the home screen's floating button shows and does. */
interface HomeFabDelegate {
    fun getFab(): HomeFabOptions
}

/** The app's default floating button: the navigation's defaults, unchanged. */
class DefaultHomeFabDelegate(private val context: Context) : HomeFabDelegate {
    override fun getFab(): HomeFabOptions = FABOptions()
}
