/*
 * Builds the view-binding adapter delegate that shows a DefaultProfile within a list of
 * ProfileCard items. Each bind fills the email, phone and address texts and hides any row whose
 * value is null or empty. The edit icon shows only when the Keycloak flag resource is false, and a
 * tap on it passes the bound item to the given callback.
 */
@file:JvmName("DefaultProfileUserDelegateKt")

package com.calberio.authentication.ui.profile

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.authentication.databinding.DefaultProfileCardBinding
import com.calberio.model.authentication.data.profile.DefaultProfile
import com.calberio.model.authentication.data.profile.ProfileCard
import com.calberio.repository.authentication.R

fun defaultProfileCardDelegate(onClickListener: (DefaultProfile) -> Unit): AdapterDelegate<List<ProfileCard>> =
    adapterDelegateViewBinding<DefaultProfile, ProfileCard, DefaultProfileCardBinding>(
    viewBinding = { layoutInflater, root -> DefaultProfileCardBinding.inflate(layoutInflater, root, false) },
    block = {
        bind {
            binding.txtItemEmail.text = item.email
            binding.email.isVisible = !item.email.isNullOrEmpty()
            binding.txtItemPhone.text = item.phone
            binding.phone.isVisible = !item.phone.isNullOrEmpty()
            binding.txtItemAddress.text = item.address?.formatted
            // A null address and an address whose formatted text is null or empty both hide the
            // row.
            binding.address.isVisible = !item.address?.formatted.isNullOrEmpty()
            binding.ivProfileEdit.isVisible = !context.resources.getBoolean(R.bool.has_keycloak_authent)
            // item is read when the tap happens, so a recycled view reports the profile it
            // currently shows.
            binding.ivProfileEdit.setOnClickListener {
                onClickListener(item)
            }
        }
    })
