/*
 * Builds a list adapter with two row kinds picked by the item's subtype. Available docks show the
 * dock and scooter names with the battery level and react to taps. Unavailable docks show the
 * names with a status message and have no tap handler. Rows are compared through the items' own
 * identity and content checks, so a new list only rebinds the rows that changed.
 */
package com.`is`.android.views.serveractionviews.kickscooterstationdetail

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import com.calberio.core.util.adapters.AdapterBuilder
import com.calberio.core.util.adapters.AdapterDelegateDataBuilder
import com.calberio.model.core.data.serveractionsviews.kickscooterstationdetail.KickScooterStationItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.`is`.android.databinding.KickscooterStationAvailableItemBinding
import com.`is`.android.databinding.KickscooterStationUnavailableItemBinding

/** The docks of a kick-scooter station: a scooter to take with its battery, or why it can't be taken; a tap on a row calls [onClick]. */
internal fun Context.kickScooterStationAdapter(onClick: (KickScooterStationItem) -> Unit): AsyncListDifferDelegationAdapter<KickScooterStationItem> =
    AdapterBuilder<KickScooterStationItem>()
        .diffCallback(KickScooterStationItemCallback)
        .withDataView(AdapterDelegateDataBuilder<KickScooterStationItem.Available, KickScooterStationItem, KickscooterStationAvailableItemBinding>().apply {
            // The two delegates test different subtypes, so no item matches both layouts.
            whenViewMatches { it is KickScooterStationItem.Available }
            bindBinding { inflater, parent -> KickscooterStationAvailableItemBinding.inflate(inflater, parent, false) }
            bindLayout { item, binding, _ ->
                binding.name.text = "${item.dockName} · ${item.name}"
                // The battery is shown as a percentage, so 80 becomes "80%". The view model passes
                // 0 when the battery is unknown.
                binding.battery.text = "${item.batteryValue}%"
            }
            // The item is fetched when the row is tapped, so the tap reports the item bound at
            // that moment, not the one bound when the listener was set.
            bindEvents { item, binding -> binding.root.setOnClickListener { onClick(item()) } }
        })
        .withDataView(AdapterDelegateDataBuilder<KickScooterStationItem.Unavailable, KickScooterStationItem, KickscooterStationUnavailableItemBinding>().apply {
            whenViewMatches { it is KickScooterStationItem.Unavailable }
            bindBinding { inflater, parent -> KickscooterStationUnavailableItemBinding.inflate(inflater, parent, false) }
            bindLayout { item, binding, _ ->
                binding.name.text = "${item.dockName} · ${item.name}"
                // serverMessage holds a string resource id, and the view model sets one of two, so
                // setText resolves it to text.
                binding.status.setText(item.serverMessage)
            }
        })
        .build(LayoutInflater.from(this))

private object KickScooterStationItemCallback : DiffUtil.ItemCallback<KickScooterStationItem>() {
    override fun areItemsTheSame(oldItem: KickScooterStationItem, newItem: KickScooterStationItem) = oldItem.isTheSameAs(newItem)
    override fun areContentsTheSame(oldItem: KickScooterStationItem, newItem: KickScooterStationItem) = oldItem.hasTheSameContentAs(newItem)
}
