package com.calberio.authentication.ui.profile

import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.profile.ProfileCard
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.ncapdevi.fragnav.NavigationFragment
import kotlin.reflect.KClass

/** One kind of card on the profile screen: where its item comes from and how it is shown. */
interface ProfileCardDelegate {
    /** Where the card stands among the others, smallest first. */
    fun order(): Int

    val type: KClass<out ProfileCard>

    suspend fun getAdapterItems(): Result<ProfileCard>

    fun getFilter(item: ProfileCard): Boolean

    fun getCustomDelegates(fragment: NavigationFragment): List<AdapterDelegate<List<ProfileCard>>>
}
