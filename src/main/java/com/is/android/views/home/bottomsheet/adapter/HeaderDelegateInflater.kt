/*
 * Inflates the header item binding without attaching it to the parent.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.`is`.android.databinding.HomeBottomSheetItemHeaderBinding

internal object HeaderDelegateInflater : (LayoutInflater, ViewGroup) -> HomeBottomSheetItemHeaderBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemHeaderBinding {
        // root only supplies layout parameters; false leaves attaching to the RecyclerView.
        return HomeBottomSheetItemHeaderBinding.inflate(inflater, root, false)
    }
}
