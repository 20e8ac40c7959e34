/*
 * Supplies the DiffUtil callback and the per-row binding code for a settings list built with the
 * adapterdelegates view-binding DSL. Each block or Payloads function runs once when a view holder
 * is created. The lambdas they pass to bind or return run on every bind and read the holder's
 * current item. The same callback also diffs the nested list of round choices that
 * checkableCircleListPayloads builds.
 */
package com.calberio.core.utilities.uicomponents.ui

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.R
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemCheckableCircleListBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemDefaultBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemDividerBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemHeaderBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemSeekBarBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemSwitchBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemSwitchValueBinding
import com.calberio.core.utilities.uicomponents.databinding.SettingsItemValueBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Tells the settings rows apart by kind and id; a round choice whose only change is its check
 * state is rebound with a payload holding the new state.
 */
object AroundMeDiffCallback : DiffUtil.ItemCallback<SettingsItem>() {
    /**
     * Rows of different kinds never match even with equal ids, so a kind change is treated as a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean =
        oldItem::class == newItem::class && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean = oldItem == newItem

    /**
     * Example: old checked false and new checked true with every other field equal makes
     * copy(checked = true) equal new, so the payload is a Bundle with BUNDLE_CHECKED true. If any
     * other field also changed, null means a full rebind.
     */
    override fun getChangePayload(oldItem: SettingsItem, newItem: SettingsItem): Any? =
        if (oldItem is SettingsItem.CheckableCircleButton && newItem is SettingsItem.CheckableCircleButton &&
            oldItem.copy(checked = newItem.checked) == newItem
        ) {
            Bundle().apply { putBoolean(SettingsItem.CheckableCircleButton.BUNDLE_CHECKED, newItem.checked) }
        } else {
            null
        }
}

internal val headerBlock: AdapterDelegateViewBindingViewHolder<SettingsItem.Header, SettingsItemHeaderBinding>.() -> Unit = {
    bind { binding.title.text = item.name.getString(context) }
}

internal val dividerBlock: AdapterDelegateViewBindingViewHolder<SettingsItem.Divider, SettingsItemDividerBinding>.() -> Unit = {}

/**
 * The payload list is ignored, so every bind rewrites both texts and hides the description when
 * valueDescription is null.
 */
internal fun AdapterDelegateViewBindingViewHolder<SettingsItem.Default, SettingsItemDefaultBinding>.defaultPayloads(): (List<Any>) -> Unit = {
    binding.title.text = item.title
    binding.description.text = item.valueDescription
    binding.description.visibility = if (item.valueDescription == null) View.GONE else View.VISIBLE
}

internal fun AdapterDelegateViewBindingViewHolder<SettingsItem.Value<*>, SettingsItemValueBinding>.valuePayloads(): (List<Any>) -> Unit = {
    binding.title.text = item.title
    binding.value.text = item.valueDescription
}

/**
 * Colour and enabled state are set in both directions on each bind, so a recycled holder never
 * keeps a warning colour. Enabled applies to both the row and the switch.
 */
internal fun AdapterDelegateViewBindingViewHolder<SettingsItem.Switch, SettingsItemSwitchBinding>.switchPayloads(): (List<Any>) -> Unit = {
    binding.title.text = item.title
    binding.title.setTextColor(ContextCompat.getColor(context, if (item.displayAsWarning) R.color.red else R.color.black))
    binding.text.text = item.text
    binding.text.visibility = if (item.text == null) View.GONE else View.VISIBLE
    binding.switchValue.isChecked = item.checked
    binding.root.isEnabled = item.enabled
    binding.switchValue.isEnabled = item.enabled
    setSwitchIcon(binding.icon, item.icon, item.mode, item.iconUrl)
}

/**
 * The value text shows only when showValue is true and a description exists. Enabled state is not
 * touched in this row.
 */
internal fun AdapterDelegateViewBindingViewHolder<SettingsItem.SwitchValue, SettingsItemSwitchValueBinding>.switchValuePayloads(): (List<Any>) -> Unit = {
    binding.title.text = item.title
    binding.value.text = item.valueDescription
    binding.value.visibility = if (item.showValue && item.valueDescription != null) View.VISIBLE else View.GONE
    binding.switchValue.isChecked = item.checked
    setSwitchIcon(binding.icon, item.icon, item.mode, item.iconUrl)
}

/** The slider moves by the item's step; the chosen number is handed on when the user lets go. */
internal val seekBarBlock: AdapterDelegateViewBindingViewHolder<SettingsItem.SeekBar, SettingsItemSeekBarBinding>.() -> Unit = {
    fun valueAt(progress: Int) = item.minValue + progress * item.step
    binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Fires for drags and for programmatic changes, showing minValue + progress × step.
            // For example, progress 3 with min 10 and step 5 shows 25 followed by the unit.
            binding.value.text = "${valueAt(progress)} ${item.unit}"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // The chosen value is reported once, on release, and not at each intermediate
            // position.
            item.onValueChange(valueAt(seekBar.progress))
        }
    })
    bind {
        binding.title.text = item.title
        // Max is set before progress because SeekBar clamps progress to max. Example: min 10, max
        // 50 and step 5 give max 8, and value 30 gives progress 4. A value of 70 is clamped to 50
        // first, giving 8. Integer division drops remainders, and step must be nonzero.
        binding.seekBar.max = (item.maxValue - item.minValue) / item.step
        binding.seekBar.progress = (item.value.coerceIn(item.minValue, item.maxValue) - item.minValue) / item.step
        // Setting progress may fire onProgressChanged with the stepped value. This later line
        // overwrites that text, so the text shows item.value as given.
        binding.value.text = "${item.value} ${item.unit}"
    }
}

internal fun AdapterDelegateViewBindingViewHolder<SettingsItem.CheckableCircleList, SettingsItemCheckableCircleListBinding>.checkableCircleListPayloads(
    recycledViewPool: RecyclerView.RecycledViewPool?
): (List<Any>) -> Unit {
    // Built once per holder, so the nested adapter persists across rebinds and diffs each new list
    // against the last one.
    val circles = AsyncListDifferDelegationAdapter(AroundMeDiffCallback, checkableCircleDelegate())
    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    recycledViewPool?.let { binding.recyclerView.setRecycledViewPool(it) }
    binding.recyclerView.adapter = circles
    // Each bind submits the current item's list to the async differ.
    return { circles.items = item.items }
}
