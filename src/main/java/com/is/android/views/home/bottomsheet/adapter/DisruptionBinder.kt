/*
 * Binds a disruption home item by passing it to the data binding and then setting vertical margins
 * from a dimension resource. Both steps run on every bind, and the payloads are ignored.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.`is`.android.R
import com.`is`.android.databinding.HomeBottomSheetItemDisruptionsBinding
import com.`is`.android.sharedextensions.dp2pxFromRes

internal class DisruptionBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<DisruptionHomeItem, HomeBottomSheetItemDisruptionsBinding>
) :
    (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.setData(holder.item)
        // The cast requires the root to sit in a RecyclerView. Left and right margins are set to
        // zero; top and bottom use the same converted dimension.
        val margin = holder.context.dp2pxFromRes(R.dimen.home_bottom_sheet_margin_adapter_item)
        (holder.binding.root.layoutParams as RecyclerView.LayoutParams).setMargins(0, margin, 0, margin)
    }
}
