/*
 * Inflates the row binding that holds the category RecyclerView inside the given parent. Passing
 * false keeps the new view detached, so the caller attaches it.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemCategoryRecyclerViewBinding

internal object CategoryInflater : (LayoutInflater, ViewGroup) -> AroundMeBottomSheetItemCategoryRecyclerViewBinding by {
    inflater, parent -> AroundMeBottomSheetItemCategoryRecyclerViewBinding.inflate(inflater, parent, false)
}
