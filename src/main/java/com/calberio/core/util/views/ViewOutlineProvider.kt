package com.calberio.core.util.views

import android.graphics.Outline
import android.view.View

/** Outlines (the shape that casts a view's shadow and clips it) that the app's views use. */
object ViewOutlineProvider {

    /** The view's bounds with its top corners rounded by [radius] pixels. */
    fun corneredTopBounds(radius: Int): android.view.ViewOutlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
        }
    }
}
