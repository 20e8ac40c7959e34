/*
 * Builds the list adapter for road-alert subscriptions, sending each SubscriptionItem to the
 * delegate that matches its subtype. Location rows show an alert number and its subscribed state
 * and report taps through one callback. The Empty, GenericError and NotLogged rows share one
 * message layout with a fixed icon and text. Lists handed to the adapter are diffed with
 * SubscriptionItemCallback.
 */
package com.calberio.feature.transport.roadalerts.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.feature.transport.R
import com.calberio.feature.transport.databinding.RoadalertItemLocationBinding
import com.calberio.feature.transport.databinding.RoadalertItemMessageBinding

/**
 * Only location rows get the click callback, so taps on message rows do nothing.
 */
fun subscriptionAdapter(onClick: (SubscriptionItem.Location) -> Unit): AsyncListDifferDelegationAdapter<SubscriptionItem> =
    AsyncListDifferDelegationAdapter(
        SubscriptionItemCallback(),
        locationDelegate(onClick),
        emptyDelegate(),
        notLoggedDelegate(),
        genericErrorDelegate()
    )

/**
 * Listeners are set once, when the view holder is created. They read `item` when tapped, so a
 * recycled holder reports the item it shows now.
 */
fun locationDelegate(onClick: (SubscriptionItem.Location) -> Unit): AdapterDelegate<List<SubscriptionItem>> =
    adapterDelegateViewBinding<SubscriptionItem.Location, SubscriptionItem, RoadalertItemLocationBinding>(
        { layoutInflater, root -> RoadalertItemLocationBinding.inflate(layoutInflater, root, false) }
    ) {
        binding.container.setOnClickListener {
            onClick(item)
        }
        // A tap on either the row or the checked view calls onClick once with the same item.
        binding.value.setOnClickListener {
            onClick(item)
        }
        // Runs on every bind. The check state follows alert.subscribed, so it only changes when a
        // list with an updated item is submitted.
        bind {
            binding.number.text = item.alert.number
            binding.value.isChecked = item.alert.subscribed
        }
    }

fun emptyDelegate(): AdapterDelegate<List<SubscriptionItem>> =
    adapterDelegateViewBinding<SubscriptionItem.Empty, SubscriptionItem, RoadalertItemMessageBinding>(
        { layoutInflater, root -> RoadalertItemMessageBinding.inflate(layoutInflater, root, false) }
    ) {
        // Each message type always shows the same content, so it is set once here and there is no
        // bind block.
        binding.icon.setImageResource(R.drawable.ic_no_result)
        binding.message.setText(R.string.roadalerts_empty)
    }

fun genericErrorDelegate(): AdapterDelegate<List<SubscriptionItem>> =
    adapterDelegateViewBinding<SubscriptionItem.GenericError, SubscriptionItem, RoadalertItemMessageBinding>(
        { layoutInflater, root -> RoadalertItemMessageBinding.inflate(layoutInflater, root, false) }
    ) {
        binding.icon.setImageResource(R.drawable.ic_error_black_24dp)
        binding.message.setText(R.string.error_generic)
    }

fun notLoggedDelegate(): AdapterDelegate<List<SubscriptionItem>> =
    adapterDelegateViewBinding<SubscriptionItem.NotLogged, SubscriptionItem, RoadalertItemMessageBinding>(
        { layoutInflater, root -> RoadalertItemMessageBinding.inflate(layoutInflater, root, false) }
    ) {
        binding.icon.setImageResource(R.drawable.ic_personal_info)
        binding.message.setText(R.string.roadalerts_login_redirect_message)
    }
