package com.calberio.homearoundme.ui.home

import android.content.Context
import com.ncapdevi.fragnav.FABOptions

/** The home screen's floating button, as the navigation draws it; null where the home has none. */
typealias HomeFabOptions = FABOptions?

/** What the home screen's floating button shows and does. */
interface HomeFabDelegate {
    fun getFab(): HomeFabOptions
}

/** The app's default: no floating button (a button needs its icon and its action). */
class DefaultHomeFabDelegate(private val context: Context) : HomeFabDelegate {
    override fun getFab(): HomeFabOptions = null
}
