package com.calberio.authentication.webservice.data.request

import com.google.gson.annotations.SerializedName

/** A password change: the current password proves the change, the new one replaces it. */
data class ChangePasswordRequest(
    @SerializedName("oldPassword")
    val oldPassword: String,

    @SerializedName("newPassword")
    val newPassword: String
)
