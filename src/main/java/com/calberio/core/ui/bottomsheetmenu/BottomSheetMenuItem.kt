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
) {
    /** What a tap on the item does (run at once when a menu has only this item). */
    val interaction: () -> Unit get() = onMenuClicked

    companion object {
        /** The item as the menu's contact picker names it: its icon, title, title tint and description. */
        operator fun invoke(
            @DrawableRes icon: Int?,
            @StringRes titleRes: Int,
            @ColorRes titleTintRes: Int?,
            description: String?,
            interaction: () -> Unit,
        ) = BottomSheetMenuItem(icon, titleRes, titleTintRes, description, interaction)

        /** A plain entry: its title and what a tap on it does (the server actions' menus). */
        operator fun invoke(@StringRes textRes: Int, callback: () -> Unit) =
            BottomSheetMenuItem(titleRes = textRes, onMenuClicked = callback)
    }
}
