/*
 * Builds the RecyclerView adapter for settings screens, where each SettingsItem subtype is drawn
 * by its own delegate and list updates are diffed off the main thread with AroundMeDiffCallback.
 * Each delegate inflates its view binding, sets click listeners once when a view holder is
 * created, and registers a bind block that runs on every bind. Click listeners read `item` when
 * the click happens, so they act on whichever item is bound at that moment. setSwitchIcon chooses
 * one icon source by a fixed priority. The optional recycled view pool is forwarded only to the
 * checkable-circle list delegate.
 */
package com.calberio.core.utilities.uicomponents.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.core.data.transport.getDrawableCircle
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemCheckableCircleBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemCheckableCircleListBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemDefaultBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemDividerBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemHeaderBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemIconValueBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemSeekBarBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemSwitchBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemSwitchValueBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemValueBinding
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.sharedextensions.getCompatColorList

/**
 * Every delegate claims items by SettingsItem subtype. Passing the same RecycledViewPool from
 * several screens lets the nested circle lists reuse each other's view holders.
 */
@Suppress("FunctionName")
fun settingsAdapter(recycledViewPool: RecyclerView.RecycledViewPool? = null): AsyncListDifferDelegationAdapter<SettingsItem> {
    return AsyncListDifferDelegationAdapter(
        AroundMeDiffCallback,
        headerDelegate(),
        dividerDelegate(),
        defaultDelegate(),
        valueDelegate(),
        switchDelegate(),
        iconValueDelegate(),
        switchValueDelegate(),
        seekBarDelegate(),
        checkableCircleDelegate(),
        checkableCircleListDelegate(recycledViewPool)
    )
}

@Suppress("FunctionName")
fun headerDelegate(): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding(
        viewBinding = { inflater, root -> SettingsItemHeaderBinding.inflate(inflater, root, false) },
        block = headerBlock
    )

@Suppress("FunctionName")
fun dividerDelegate(): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding(
        viewBinding = { inflater, root -> SettingsItemDividerBinding.inflate(inflater, root, false) },
        block = dividerBlock
    )

/**
 * The listener passes the bound item to its own action lambda, so each row carries its own click
 * behaviour.
 */
@Suppress("FunctionName")
fun defaultDelegate(): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding<SettingsItem.Default, SettingsItem, SettingsItemDefaultBinding>(
        viewBinding = { inflater, root -> SettingsItemDefaultBinding.inflate(inflater, root, false) },
        block = {
            binding.root.setOnClickListener { item.action.invoke(item) }
            bind(defaultPayloads())
        }
    )

/**
 * The star projection lets this one delegate handle Value items of any type argument.
 */
@Suppress("FunctionName")
fun valueDelegate(): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding<SettingsItem.Value<*>, SettingsItem, SettingsItemValueBinding>(
        viewBinding = { inflater, root -> SettingsItemValueBinding.inflate(inflater, root, false) },
        block = {
            // The row's item is a Value of any type; its action takes that same item.
            @Suppress("UNCHECKED_CAST")
            binding.root.setOnClickListener { (item as SettingsItem.Value<Any?>).let { it.action.invoke(it) } }
            bind(valuePayloads())
        }
    )

/**
 * The whole row is the click target. The listener receives the switch view along with the item, so
 * the handler decides the new checked state.
 */
@Suppress("FunctionName")
fun switchDelegate(): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding<SettingsItem.Switch, SettingsItem, SettingsItemSwitchBinding>(
        viewBinding = { inflater, root -> SettingsItemSwitchBinding.inflate(inflater, root, false) },
        block = {
            binding.root.setOnClickListener { item.listener.invoke(item, binding.switchValue) }
            bind(switchPayloads())
        }
    )

/**
 * Two separate targets: the text area fires clickAction, and the image fires iconAction.
 */
@Suppress("FunctionName")
fun iconValueDelegate(): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding<SettingsItem.IconValue, SettingsItem, SettingsItemIconValueBinding>(
        viewBinding = { inflater, root -> SettingsItemIconValueBinding.inflate(inflater, root, false) },
        block = {
            binding.actionClick.setOnClickListener { item.clickAction.invoke(item) }
            binding.imageClick.setOnClickListener { item.iconAction.invoke(item) }
            bind {
                // Payloads are ignored here, so every bind, even a partial one, rebinds the full
                // item and its icon.
                binding.setData(item)
                // item.icon is a drawable resource id, resolved against the row's context.
                binding.imageDescription.setImageDrawable(ContextCompat.getDrawable(binding.root.context, item.icon))
            }
        }
    )

/**
 * The two click areas split the row: the text side fires clickAction, and the switch side hands
 * the switch view to switchAction.
 */
@Suppress("FunctionName")
fun switchValueDelegate(): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding<SettingsItem.SwitchValue, SettingsItem, SettingsItemSwitchValueBinding>(
        viewBinding = { inflater, root -> SettingsItemSwitchValueBinding.inflate(inflater, root, false) },
        block = {
            binding.actionClick.setOnClickListener { item.clickAction.invoke(item) }
            binding.switchClick.setOnClickListener { item.switchAction.invoke(item, binding.switchValue) }
            bind(switchValuePayloads())
        }
    )

@Suppress("FunctionName")
fun seekBarDelegate(): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding(
        viewBinding = { inflater, root -> SettingsItemSeekBarBinding.inflate(inflater, root, false) },
        block = seekBarBlock
    )

/**
 * Priority is modeIcon, then icon, then iconUrl. With both icon and iconUrl set, only the resource
 * icon is shown. With none set, the view is hidden.
 */
internal fun setSwitchIcon(
    view: ImageView, icon: SettingsItem.Icon?,
    modeIcon: Modes?, iconUrl: String?
) {
    if (modeIcon != null) {
        // Visibility is reset in every branch because a recycled view may still be GONE from an
        // earlier item.
        view.visibility = View.VISIBLE
        view.setImageDrawable(modeIcon.getDrawableCircle(view.context))
    } else if (icon != null) {
        view.visibility = View.VISIBLE
        // A resource icon brings its own background and tints, both resolved as colour state lists
        // from the view's context.
        view.setBackgroundResource(icon.background)
        view.setImageResource(icon.icon)
        view.backgroundTintList = view.context.getCompatColorList(icon.backgroundTint)
        view.imageTintList = view.context.getCompatColorList(icon.iconTint)
    } else if (iconUrl != null) {
        view.visibility = View.VISIBLE
        // The image loads asynchronously, so it appears after this call returns.
        Glide.with(view)
            .load(iconUrl)
            .into(view)
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Rows that are either fully bound or, on a change payload, only have their checked indicator
 * toggled.
 */
@Suppress("FunctionName")
internal fun checkableCircleDelegate(): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding<SettingsItem.CheckableCircleButton, SettingsItem, SettingsItemCheckableCircleBinding>(
        viewBinding = { inflater, parent -> SettingsItemCheckableCircleBinding.inflate(inflater, parent, false) },
        block = {
            bind { payloads ->
                val bundle: Bundle? = payloads.firstOrNull() as? Bundle

                // A change payload only updates the checked indicator
                if(bundle != null) {
                    // INVISIBLE rather than GONE keeps the indicator's space, so toggling it does
                    // not shift the layout.
                    binding.settingsActive.visibility = if (bundle.getBoolean(SettingsItem.CheckableCircleButton.BUNDLE_CHECKED)) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                } else {
                    binding.title.text = item.title
                    // Cancelling any pending load stops a slow URL request from an earlier item
                    // landing on this reused view. Clearing the drawable stops the old image
                    // showing when the new item has no icon.
                    Glide.with(binding.settingsIcon).clear(binding.settingsIcon)
                    binding.settingsIcon.setImageDrawable(null)
                    item.icon?.let { binding.settingsIcon.setImageResource(it.icon) }
                    // If both icon and iconUrl are set, the resource shows first and is replaced
                    // once the URL image loads.
                    item.iconUrl?.let {
                        Glide.with(binding.settingsIcon)
                            .load(it)
                            .into(binding.settingsIcon)
                    }
                    binding.settingsActive.visibility = if (item.checked) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
            }

            binding.root.setOnClickListener { item.clickAction.invoke(item) }
        }
    )

/**
 * Private, so these rows are only reachable through settingsAdapter, which supplies the shared
 * pool.
 */
@Suppress("FunctionName")
private fun checkableCircleListDelegate(recycledViewPool: RecyclerView.RecycledViewPool? = null): AdapterDelegate<List<SettingsItem>> =
    adapterDelegateViewBinding<SettingsItem.CheckableCircleList, SettingsItem, SettingsItemCheckableCircleListBinding>(
        viewBinding = { inflater, parent -> SettingsItemCheckableCircleListBinding.inflate(inflater, parent, false) },
        block = {
            bind(checkableCircleListPayloads(recycledViewPool))
        }
    )
