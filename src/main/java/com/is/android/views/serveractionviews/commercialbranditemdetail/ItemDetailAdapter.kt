package com.`is`.android.views.serveractionviews.commercialbranditemdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.serveractionsviews.ItemDetailInfo
import com.`is`.android.databinding.ItemDetailLayoutBinding

/** Two details are the same item when their ids match. */
private object ItemDetailInfoDiffCallback : DiffUtil.ItemCallback<ItemDetailInfo>() {
    override fun areItemsTheSame(oldItem: ItemDetailInfo, newItem: ItemDetailInfo) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ItemDetailInfo, newItem: ItemDetailInfo) = oldItem == newItem
}

/**
 * The pages of the item detail screen, one an item: its title, operator logo (a tap runs the item's
 * info action), description and detail rows.
 */
internal fun itemDetailAdapter(
    onOperatorIconClick: (Action) -> Unit,
    fragment: Fragment
): AsyncListDifferDelegationAdapter<ItemDetailInfo> = AsyncListDifferDelegationAdapter(
    ItemDetailInfoDiffCallback,
    adapterDelegateViewBinding<ItemDetailInfo, ItemDetailInfo, ItemDetailLayoutBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ItemDetailLayoutBinding.inflate(inflater, parent, false).also {
                // The pager's pages must fill it.
                it.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    ) {
        bind {
            binding.title.text = item.title ?: item.itemName
            binding.description.text = item.info
            binding.description.isVisible = item.info != null
            val rows = item.informations.map { "${it.title.getString(context)} : ${it.value.getString(context)}" }
            binding.detailedDescription.text = rows.joinToString("\n")
            binding.detailedDescription.isVisible = rows.isNotEmpty()
            binding.operatorIcon.setOnClickListener(item.tertiaryAction?.let { action -> View.OnClickListener { onOperatorIconClick(action) } })
            item.operator.logoUrl?.let { Glide.with(fragment).load(it).into(binding.operatorIcon) }
                ?: run {
                    Glide.with(fragment).clear(binding.operatorIcon)
                    binding.operatorIcon.setImageDrawable(null)
                }
        }
    }
)

/** Runs [block] on this view after its next layout pass, while it is still attached. */
internal fun View.viewLifecyclePost(block: View.() -> Unit) {
    post { if (isAttachedToWindow) block() }
}
