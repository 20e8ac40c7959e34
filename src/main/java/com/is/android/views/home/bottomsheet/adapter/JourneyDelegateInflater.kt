/*
 * Inflates the journey item binding without attaching it to the parent.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.`is`.android.databinding.HomeBottomSheetItemJourneyBinding

internal object JourneyDelegateInflater : (LayoutInflater, ViewGroup) -> HomeBottomSheetItemJourneyBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemJourneyBinding {
        // The parent is used only for layout parameters; the RecyclerView attaches the view.
        return HomeBottomSheetItemJourneyBinding.inflate(inflater, root, false)
    }
}
