/*
 * Publishes an ordered home item list by replacing the view model's whole list.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem

internal fun publishHomeItemList(model: HomeBottomSheetViewModel, orderedList: List<HomeItem>) {
    model._bottomSheetList.value = orderedList
}
