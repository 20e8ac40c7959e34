/*
 * Lets DiffUtil compare home items through their own isTheSameAs and hasTheSameContentAs, so each
 * kind of item decides its identity and content.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.calberio.core.feature.home.HomeItem

/** Diffs the home list by the items' own comparisons. */
object HomeItemDiffCallback : DiffUtil.ItemCallback<HomeItem>() {
    override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean = oldItem.isTheSameAs(newItem)

    /**
     * The lint check on equality is silenced because content goes through hasTheSameContentAs
     * rather than equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean = oldItem.hasTheSameContentAs(newItem)
}
