/*
 * Builds the subscriptions list adapter from five view-binding delegates, one per SubscriptionItem
 * subtype, with SubscriptionItemDiffer comparing lists through AsyncListDiffer. Each delegate
 * inflates its layout, sets click listeners once per view holder, and fills the views in bind.
 * Category, Value and EnableAll rows first look for their checked state in a Bundle payload under
 * "payload_checked" through fromPayloadsOrElse. They fall back to the item's own field, so a
 * payload-only rebind can change just the toggle and colour.
 */
package com.calberio.route.ui.subscriptions.adapter

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.core.data.transport.getDrawableCircle
import com.calberio.core.util.extensions.maybeAs
import com.calberio.route.BuildConfig
import com.calberio.route.R
import com.calberio.route.databinding.SubscriptionsItemCategoryBinding
import com.calberio.route.databinding.SubscriptionsItemEmptyBinding
import com.calberio.route.databinding.SubscriptionsItemHeaderBinding
import com.calberio.route.databinding.SubscriptionsItemHeaderEnableAllBinding
import com.calberio.route.databinding.SubscriptionsItemValueBinding

/**
 * Each callback is passed only to the delegate for its own row type, so onExplanationClicked fires
 * for Value rows and onCategoryExplanationClicked for Category rows.
 */
fun subscriptionAdapter(
    onCategoryClicked: (SubscriptionItem.Category) -> Unit,
    onExplanationClicked: (SubscriptionItem.Value) -> Unit,
    onValueClicked: (SubscriptionItem.Value) -> Unit,
    onEnableEverythingClicked: (SubscriptionItem.EnableAll) -> Unit,
    onCategoryExplanationClicked: (SubscriptionItem.Category) -> Unit
) =
    AsyncListDifferDelegationAdapter(
        SubscriptionItemDiffer(),
        subscriptionItemHeader(),
        subscriptionItemCategory(onCategoryClicked,onCategoryExplanationClicked),
        subscriptionItemValue(onValueClicked, onExplanationClicked),
        subscriptionItemEnableAll(onEnableEverythingClicked),
        subscriptionItemEmpty(),

        )

fun subscriptionItemHeader() = adapterDelegateViewBinding<SubscriptionItem.Header, SubscriptionItem, SubscriptionsItemHeaderBinding>(
    { layoutInflater, root -> SubscriptionsItemHeaderBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.header.text = item.title
    }
}

fun subscriptionItemCategory(
    onCategoryClicked: (SubscriptionItem.Category) -> Unit, onCategoryExplanationClicked: (SubscriptionItem.Category) -> Unit
) = adapterDelegateViewBinding<SubscriptionItem.Category, SubscriptionItem, SubscriptionsItemCategoryBinding>(
    { layoutInflater, root -> SubscriptionsItemCategoryBinding.inflate(layoutInflater, root, false) }
) {

    // Listeners are set once per holder and read item when clicked, so a recycled holder reports
    // the row it currently shows.
    binding.root.setOnClickListener { onCategoryClicked(this@adapterDelegateViewBinding.item) }
    binding.informationLink.setOnClickListener {
        onCategoryExplanationClicked(this@adapterDelegateViewBinding.item)
    }

    bind {
        // A full bind has no payloads and uses hasEnabledChild, while a payload bind with the key
        // uses the payload's value.
        val checked = fromPayloadsOrElse(it, "payload_checked") { item.hasEnabledChild }

        binding.description.text = item.description
        binding.description.isGone = item.description.isNullOrEmpty()
        binding.title.text = item.title

        binding.informationLink.isGone = item.informationLink.isNullOrEmpty()

        binding.container.setBackgroundColor(
            if (checked) {
                context.getColor(R.color.networkPrimaryColor)
            } else {
                // Only in debug builds is an unchecked category with
                // hasEnabledChildUnmatchingUiState painted red. Release builds always use grey
                // when unchecked.
                if (BuildConfig.DEBUG && item.hasEnabledChildUnmatchingUiState) {
                    context.getColor(R.color.red)
                } else {
                    context.getColor(R.color.grey_500)
                }
            }
        )
    }
}

fun subscriptionItemValue(
    onValueClicked: (SubscriptionItem.Value) -> Unit,
    onExplanationClicked: (SubscriptionItem.Value) -> Unit
) = adapterDelegateViewBinding<SubscriptionItem.Value, SubscriptionItem, SubscriptionsItemValueBinding>(
    { layoutInflater, root -> SubscriptionsItemValueBinding.inflate(layoutInflater, root, false) }
) {

    binding.container.setOnClickListener { onValueClicked(item) }

    binding.valueSwitch.setOnClickListener { onValueClicked(item) }

    binding.explanationLink.setOnClickListener { onExplanationClicked(item) }

    bind {
        // The chain is value name, then operator name, then an empty string, so a recycled holder
        // never keeps the previous row's title.
        binding.title.text = item.value.name ?: item.operator?.name ?: ""
        val checked = fromPayloadsOrElse(it, "payload_checked") { item.value.enabled }
        binding.valueSwitch.isChecked = checked

        // Operator logo when available, otherwise the mode's circle drawable
        item.operator?.logoUrl?.also { logoUrl ->
            runCatching { Glide.with(binding.icon).load(logoUrl).into(binding.icon) }
        } ?: run {
            // Clearing stops an earlier logo request from loading into this recycled view. If
            // getDrawableCircle returns null, the icon stays cleared.
            runCatching { Glide.with(binding.icon).clear(binding.icon) }
            item.mode.getDrawableCircle(context)?.let { binding.icon.setImageDrawable(it) }
        }

        // The icon is hidden only when both mode and operator are null. A non-null mode whose
        // drawable is null still leaves an empty visible icon.
        binding.icon.isGone = item.mode == null && item.operator == null

        binding.explanationLink.isGone = item.value.informationLink == null
    }
}

fun subscriptionItemEnableAll(
    onEnableEverythingClicked: (SubscriptionItem.EnableAll) -> Unit
) = adapterDelegateViewBinding<SubscriptionItem.EnableAll, SubscriptionItem, SubscriptionsItemHeaderEnableAllBinding>(
    { layoutInflater, root -> SubscriptionsItemHeaderEnableAllBinding.inflate(layoutInflater, root, false) }
) {

    // Clicks on the row and on the switch both call the same callback.
    binding.container.setOnClickListener { onEnableEverythingClicked(item) }
    binding.enableAll.setOnClickListener { onEnableEverythingClicked(item) }

    bind {
        val checked = fromPayloadsOrElse(it, "payload_checked") { item.toggled }
        binding.enableAll.isChecked = checked

        binding.container.setBackgroundColor(
            ContextCompat.getColor(
                context,
                (if (checked) R.color.networkPrimaryColor else R.color.grey_500)
            )
        )
    }
}

/**
 * Empty rows carry no data, so the delegate has no bind block.
 */
fun subscriptionItemEmpty() = adapterDelegateViewBinding<SubscriptionItem.Empty, SubscriptionItem, SubscriptionsItemEmptyBinding>(
    { layoutInflater, root -> SubscriptionsItemEmptyBinding.inflate(layoutInflater, root, false) }
) {

}

/**
 * Takes the first Bundle payload that contains key, reads the value, and returns it when maybeAs
 * gives non-null, or otherwise() in every other case. For example, [Bundle{payload_checked=false}]
 * yields false and not the fallback, because false is non-null, while an empty payload list runs
 * otherwise().
 */
inline fun <T> AdapterDelegateViewBindingViewHolder<*, *>.fromPayloadsOrElse(
    payloads: List<Any>,
    key: String,
    otherwise: () -> T
): T {
    val payload = payloads.firstOrNull {
        // Any later payloads with the same key are ignored.
        it is Bundle && it.containsKey(key)
    }

    val data = payload?.maybeAs<Bundle>()
    val value = data?.let { data.get(key) }?.let { value -> value.maybeAs<T>() }

    return value ?: otherwise()
}
