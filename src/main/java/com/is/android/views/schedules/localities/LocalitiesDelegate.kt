/*
 * Renders locality rows in the schedules list. It claims items by class and type, inflates a
 * locality row into a LocalityViewHolder, and on bind fills it and attaches the shared row click
 * listener, while the optional menu listener goes only to the holder.
 */
package com.`is`.android.views.schedules.localities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.`is`.android.databinding.SchedulesLocalityItemBinding
import com.`is`.android.views.schedules.base.IScheduleAdapterItem
import com.`is`.android.views.schedules.base.LocalityViewHolder
import com.`is`.android.views.schedules.base.MenuClickListener
import com.`is`.android.views.schedules.base.ScheduleAdapterDelegate

class LocalitiesDelegate(
    private val clickListener: View.OnClickListener,
    private val menuClickListener: MenuClickListener? = null
) : ScheduleAdapterDelegate() {

    // Handles locality items of type 5 and 6
    override fun isForViewType(
        item: IScheduleAdapterItem,
        items: MutableList<IScheduleAdapterItem>,
        position: Int
    ): Boolean = items[position].let {
        // Checks the entry found in items at position rather than the item argument; any other
        // class or type is left to other delegates.
        it is LocalitiesAdapterItem && (it.type == 5 || it.type == 6)
    }

    override fun onCreateViewHolder(parent: ViewGroup): LocalityViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the list attaches the row itself.
        val binding = SchedulesLocalityItemBinding.inflate(inflater, parent, false)
        return LocalityViewHolder(binding, menuClickListener)
    }

    override fun onBindViewHolder(
        item: LocalitiesAdapterItem,
        viewHolder: LocalityViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
        // Every row gets the same listener instance, so that listener must work out from the
        // clicked view which locality was tapped.
        viewHolder.itemView.setOnClickListener(clickListener)
    }

    /**
     * All locality rows fall in section 0.
     */
    override fun getSection(item: IScheduleAdapterItem) = 0
}
