/*
 * Fills an enabled settings row from the holder's current item: it sets the header text from the
 * item's title and shows the delete control only for removable items. It also hands the holder to
 * the drag listener when the reorder handle is pressed.
 */
package com.calberio.homearoundme.ui.home.settings

import android.view.MotionEvent
import android.view.View

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.calberio.homearoundme.data.model.settings.SettingsHomeItem
import com.calberio.homearoundme.databinding.BottomSheetSettingsItemEnabledBinding

internal class EnabledItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<SettingsHomeItem.Enabled, BottomSheetSettingsItemEnabledBinding>,
    private val dragListener: OnStartDragListener
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {

        holder.binding.header.text = holder.item.title.getString(holder.context)

        holder.binding.delete.visibility = if (holder.item.canBeRemoved) {
            View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden control takes no space in the row.
            View.GONE
        }

        holder.binding.reorder.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragListener.onStartDrag(holder)
            }
            // Returning false leaves the touch unconsumed, so the handle's other touch handling
            // still runs.
            false
        }
    }
}
