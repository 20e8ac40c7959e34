/*
 * Implemented by fragments shown in the bottom sheet; bottomSheetBack defaults to false.
 */
package com.calberio.navigation.bottomsheet

interface BottomSheetFragment {

    var bottomSheetTitle: Int?

    fun onBackPressed(): Boolean

    val bottomSheetBack: Boolean
        get() = false
}
