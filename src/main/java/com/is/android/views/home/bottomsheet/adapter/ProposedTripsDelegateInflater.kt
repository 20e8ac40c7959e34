/*
 * Inflates the proposed trips card binding without attaching it to the parent.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.`is`.android.databinding.HomeBottomSheetItemProposedTripsBinding

internal object ProposedTripsDelegateInflater : (LayoutInflater, ViewGroup) -> HomeBottomSheetItemProposedTripsBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): HomeBottomSheetItemProposedTripsBinding {
        // root only shapes the layout parameters; attaching is left to the RecyclerView.
        return HomeBottomSheetItemProposedTripsBinding.inflate(inflater, root, false)
    }
}
