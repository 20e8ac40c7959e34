/*
 * Tells the hub's list adapter which items match and whether they changed, by asking the items
 * themselves.
 */
package com.`is`.android.views.rocket.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.calberio.core.feature.rocket.RocketHubItem

/** Compares rocket hub items by their own identity and content rules. */
object RocketHubDiffCallback : DiffUtil.ItemCallback<RocketHubItem>() {
    override fun areItemsTheSame(oldItem: RocketHubItem, newItem: RocketHubItem): Boolean =
        oldItem.isTheSameAs(newItem)

    /**
     * Contents are compared with hasTheSameContentAs rather than equals, so lint's DiffUtilEquals
     * check is silenced here.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: RocketHubItem, newItem: RocketHubItem): Boolean =
        oldItem.hasTheSameContentAs(newItem)
}
