package com.calberio.route.ui.result

import androidx.recyclerview.widget.DiffUtil
import com.calberio.route.data.journey.model.JourneyItem

/** Results items are the same when they are the same journey, section or error. */
object AroundMeDiffCallback : DiffUtil.ItemCallback<JourneyItem>() {
    override fun areItemsTheSame(oldItem: JourneyItem, newItem: JourneyItem): Boolean = when {
        oldItem is JourneyItem.Result.Route && newItem is JourneyItem.Result.Route -> oldItem.id == newItem.id
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: JourneyItem, newItem: JourneyItem): Boolean = oldItem == newItem
}
