package com.calberio.model.authentication.data.profile

import com.calberio.model.authentication.data.user.UserAdress

/** The profile's contact card: the user's email, phone and postal address. */
data class DefaultProfile(
    val email: String?,
    val phone: String?,
    val address: UserAdress?
) : ProfileCard(0) {
    override fun profileCopy() = copy()
}
