package com.calberio.authentication.ui.profile.display

import androidx.recyclerview.widget.DiffUtil
import com.calberio.model.authentication.data.profile.ProfileCard
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** The profile screen's list: each card shown by the first delegate that takes it. */
fun profileCardAdapter(vararg delegates: AdapterDelegate<List<ProfileCard>>) =
    AsyncListDifferDelegationAdapter(ProfileCardDiffer(), *delegates)

/** A card is the same card when it is of the same kind; its content decides whether it is redrawn. */
private class ProfileCardDiffer : DiffUtil.ItemCallback<ProfileCard>() {
    override fun areItemsTheSame(oldItem: ProfileCard, newItem: ProfileCard) = oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: ProfileCard, newItem: ProfileCard) = oldItem == newItem
}
