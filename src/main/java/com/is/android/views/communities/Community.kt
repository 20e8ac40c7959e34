package com.`is`.android.views.communities

import com.google.gson.annotations.SerializedName

/**
 * A community of the network's users. An open one is joined at once; a closed one asks for what
 * its membership rule names (e.g. an address of its email domain).
 */
data class Community(
    val id: String,
    val name: String,
    @SerializedName("open") val isOpen: Boolean = true,
    val membershipRule: String? = null,
    val imageUrl: String? = null
)
