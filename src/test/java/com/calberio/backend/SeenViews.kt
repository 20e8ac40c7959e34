package com.calberio.backend

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Where this view lies on the screen. */
fun View.screenRect(): Rect = IntArray(2).let { at ->
    getLocationOnScreen(at)
    Rect(at[0], at[1], at[0] + width, at[1] + height)
}

/** Whether a user sees this view: shown, with a width and a height on the screen. */
fun View.isSeen(): Boolean = isShown && width > 0 && height > 0

/** The views that a user sees in this one, this one included, in order. */
fun View.seenViews(): List<View> =
    listOf(this).filter { it.isSeen() } + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).seenViews() } } ?: emptyList())

/** The texts that a user sees in this view and the views in it, in order; empty ones left out. */
fun View.seenTexts(): List<String> = seenViews().mapNotNull { (it as? TextView)?.text?.toString()?.takeIf { text -> text.isNotBlank() } }
