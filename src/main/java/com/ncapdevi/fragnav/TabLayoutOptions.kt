/*
 * Holds the tab layout's look for one screen, as the value a screen returns from hasTabLayout,
 * where a null result hides the tabs. Options come either from the constructor, which takes every
 * field, or from the Builder, which fills most of them one call at a time.
 */
package com.ncapdevi.fragnav

import androidx.viewpager.widget.ViewPager

/** How the tab layout looks for a screen. */
class TabLayoutOptions(
    val allCaps: Boolean = false,
    val scrollable: Boolean = false,
    val viewPager: ViewPager? = null,
    val mode: Int? = null,
    val iconColor: Int? = null,
    val textNormalAndSelectedColors: Pair<Int, Int>? = null,
    val indicatorColor: Int? = null
) : NavComponentOptions {

    /**
     * Collects the settings step by step; each setter returns the builder, so calls chain and a
     * setter called twice keeps its last value.
     */
    class Builder {
        private var allCaps = false
        private var viewPager: ViewPager? = null
        private var mode: Int? = null
        private var indicatorColor: Int? = null
        private var textNormalAndSelectedColors: Pair<Int, Int>? = null

        fun setAllCaps(allCaps: Boolean) = apply { this.allCaps = allCaps }
        fun setViewPager(viewPager: ViewPager?) = apply { this.viewPager = viewPager }
        fun setMode(mode: Int) = apply { this.mode = mode }
        fun setIndicatorColor(color: Int) = apply { this.indicatorColor = color }
        fun setTextColors(normal: Int, selected: Int) = apply { textNormalAndSelectedColors = normal to selected }

        /**
         * scrollable and iconColor are never passed, so built options always keep false and null
         * for them.
         */
        fun build() = TabLayoutOptions(
            allCaps = allCaps,
            viewPager = viewPager,
            mode = mode,
            textNormalAndSelectedColors = textNormalAndSelectedColors,
            indicatorColor = indicatorColor
        )
    }
}
