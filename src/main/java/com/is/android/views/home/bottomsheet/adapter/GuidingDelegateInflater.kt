/*
 * Inflates the guiding roadmap item binding for the home bottom sheet list.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.`is`.android.databinding.HomeBottomSheetItemGuidingRoadmapBinding

internal object GuidingDelegateInflater : (LayoutInflater, ViewGroup) -> HomeBottomSheetItemGuidingRoadmapBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemGuidingRoadmapBinding {
        // Passing root with attachToRoot false builds the layout's parameters for that parent but
        // leaves attaching the view to the RecyclerView.
        return HomeBottomSheetItemGuidingRoadmapBinding.inflate(inflater, root, false)
    }
}
