package com.calberio.design

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors

/**
 * Builds a [ColorStateList] state by state, in the order given: each provider gives a state (a
 * negative one for "not in that state") and a theme attribute or a colour resource.
 */
class ColorStateListBuilder(private val context: Context) {

    private val states = mutableListOf<IntArray>()
    private val colors = mutableListOf<Int>()

    /** A state whose colour is the theme attribute's. */
    fun attr(provider: () -> Pair<Int, Int>) = apply {
        val (state, attr) = provider()
        add(state, MaterialColors.getColor(context, attr, Color.BLACK))
    }

    /** A state whose colour is a colour resource. */
    fun color(provider: () -> Pair<Int, Int>) = apply {
        val (state, colorRes) = provider()
        add(state, ContextCompat.getColor(context, colorRes))
    }

    private fun add(state: Int, color: Int) {
        states.add(intArrayOf(state))
        colors.add(color)
    }

    fun build(): ColorStateList = ColorStateList(states.toTypedArray(), colors.toIntArray())
}
