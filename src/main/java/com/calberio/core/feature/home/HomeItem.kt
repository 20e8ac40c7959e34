/*
 * Declares the base type for home items and the card styling they can carry. Every item is a
 * DiffComparator over HomeItem. Items drawn as cards also implement Card to expose their
 * CardOptions. Headers extend Header to add a title resource and an image-decoration flag.
 */
package com.calberio.core.feature.home

import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.util.adapters.DiffComparator

abstract class HomeItem : DiffComparator<HomeItem> {

    /* Display options of a home card: margins, corners, elevation and colors */
    data class CardOptions(
        val hasTopMargin: Boolean = false,
        val hasBottomMargin: Boolean = false,
        val hasLeftMargin: Boolean = false,
        val hasRightMargin: Boolean = false,
        val hasTopCorners: Boolean = false,
        val hasBottomCorners: Boolean = false,
        val elevation: Int? = null,
        val shadowColor: ColorResource? = null,
        val background: Int? = null,
        val strokeColor: ColorResource? = null,
        val topLeft: Boolean = hasTopCorners,
        val topRight: Boolean = hasTopCorners,
        val bottomLeft: Boolean = hasBottomCorners,
        val bottomRight: Boolean = hasBottomCorners,
        val topBorder: Boolean = true,
        val bottomBorder: Boolean = true,
        val topMarginDp: Int? = null,
        val roundinRes: Int? = null,
        val rippleColor: ColorResource? = null
    ) {
        companion object {
            /**
             * The positional arguments set all six margin and corner flags to true and elevation
             * to 8. Because the four single-corner flags default to hasTopCorners or
             * hasBottomCorners, every corner ends up rounded. Both borders keep their true
             * default, and the other nullable options stay null.
             */
            fun All() = CardOptions(true, true, true, true, true, true, 8)
        }
    }

    /* Implemented by home items displayed as a card */
    interface Card {

        val cardOptions: CardOptions?
    }

    abstract class Header : HomeItem() {

        abstract val titleRes: Int
        abstract var hasImageDecoration: Boolean
    }

    /**
     * Mutable and null until a caller assigns it.
     */
    var accessibilityDescription: String? = null

    /** The panel a feature's item belongs to; null for the sheet's own items. */
    open val homePanel: HomePanels? get() = null
}
