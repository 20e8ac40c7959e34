package com.`is`.android.data.authentication.model

import com.google.gson.annotations.SerializedName

/** Asks for a password reset link for an account of the network. */
data class ResetPasswordRequest(
    @SerializedName("networkId")
    val networkId: Int
)
