package com.calberio.core.ui.bottomsheetmenu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An entry of a bottom-sheet menu: its icon, title and title colour, and what a tap on it does.
 */
data class BottomSheetMenuItem(
    @DrawableRes val iconRes: Int? = null,
    @StringRes val titleRes: Int,
    @ColorRes val colorRes: Int? = null,
    val description: String? = null,
    val onMenuClicked: () -> Unit,
)
