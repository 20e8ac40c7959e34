/*
 * Names the menu section headers and maps each one to its title string resource.
 */
package com.`is`.android.views.menu.data.model

import androidx.annotation.StringRes
import com.`is`.android.R

enum class MenuHeaders {
    MOBILITY,
    PROFILE,
    TRAVEL,
    OTHERS,
    MTICKET_TRAVELERS
}

@get:StringRes
val MenuHeaders.titleResource: Int
    get() {
        // The when is exhaustive over the enum, so adding a header fails to compile until it gets
        // a title.
        return when (this) {
            MenuHeaders.MOBILITY -> R.string.menu_item_header_my_mobility
            MenuHeaders.TRAVEL -> R.string.menu_item_header_travel
            MenuHeaders.MTICKET_TRAVELERS -> R.string.menu_item_header_mticket_traveler
            MenuHeaders.OTHERS -> R.string.menu_item_header_other
            MenuHeaders.PROFILE -> R.string.menu_item_header_profile
        }
    }
