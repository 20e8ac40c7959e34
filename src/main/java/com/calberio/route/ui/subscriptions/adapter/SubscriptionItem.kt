package com.calberio.route.ui.subscriptions.adapter

import android.content.Context
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.route.transitpass.TransitPass
import com.calberio.model.route.transitpass.TransitPassSet

/** A row of the subscriptions screens. */
sealed class SubscriptionItem {

    /** A section's title. */
    data class Header(val title: String) : SubscriptionItem()

    /** A category of passes, opened on its own screen; [hasEnabledChild] while the user holds a pass of it. */
    data class Category(
        val value: TransitPassSet,
        val hasEnabledChild: Boolean,
        val hasEnabledChildUnmatchingUiState: Boolean = false
    ) : SubscriptionItem() {
        val title get() = value.name
        val description get() = value.description
        val informationLink get() = value.informationLink
    }

    /** A pass, switched on while the user holds it. */
    data class Value(val value: TransitPass, val operator: AppNetwork.Operator? = null) : SubscriptionItem() {
        val mode get() = value.mode
    }

    /** Switches every pass of [category] at once; [toggled] while the user holds them all. */
    data class EnableAll(val category: TransitPassSet, val toggled: Boolean) : SubscriptionItem()

    /** No pass to show. */
    object Empty : SubscriptionItem()
}

/** Rows are the same pass or category; a change of their checked state alone comes as a "payload_checked" payload. */
class SubscriptionItemDiffer : DiffUtil.ItemCallback<SubscriptionItem>() {

    override fun areItemsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem): Boolean = when {
        oldItem is SubscriptionItem.Value && newItem is SubscriptionItem.Value -> oldItem.value.id == newItem.value.id
        oldItem is SubscriptionItem.Category && newItem is SubscriptionItem.Category ->
            oldItem.value.name == newItem.value.name && oldItem.value.level == newItem.value.level
        oldItem is SubscriptionItem.EnableAll && newItem is SubscriptionItem.EnableAll -> oldItem.category.name == newItem.category.name
        oldItem is SubscriptionItem.Header && newItem is SubscriptionItem.Header -> oldItem.title == newItem.title
        else -> oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: SubscriptionItem, newItem: SubscriptionItem): Any? = when {
        oldItem is SubscriptionItem.Value && newItem is SubscriptionItem.Value &&
            oldItem.value.copy(enabled = newItem.value.enabled) == newItem.value -> bundleOf(PAYLOAD_CHECKED to newItem.value.enabled)
        oldItem is SubscriptionItem.Category && newItem is SubscriptionItem.Category &&
            oldItem.value == newItem.value -> bundleOf(PAYLOAD_CHECKED to newItem.hasEnabledChild)
        newItem is SubscriptionItem.EnableAll -> bundleOf(PAYLOAD_CHECKED to newItem.toggled)
        else -> null
    }

    private companion object {
        const val PAYLOAD_CHECKED = "payload_checked"
    }
}

/** A line between the rows of the subscriptions lists. */
fun subscriptionAdapterDecorations(context: Context, adapter: RecyclerView.Adapter<*>): List<RecyclerView.ItemDecoration> =
    listOf(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
