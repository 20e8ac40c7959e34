package com.calberio.homearoundme.ui.home

/** The tag of a shape drawn on the home map that answers a tap on it. */
interface PolygonClickListener {
    fun onClick()
}
