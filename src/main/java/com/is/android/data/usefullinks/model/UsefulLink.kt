package com.`is`.android.data.usefullinks.model

import com.google.gson.annotations.SerializedName

/** A link of the network's useful-links page; [openMethod] OPEN_EXTERNAL opens it in a browser. */
data class UsefulLink(
    val id: String,
    val title: String,
    val description: String?,
    val url: String,
    val openMethod: String?,
)

data class UsefulLinkResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("openMethod") val openMethod: String? = null,
)

/** Throws NullPointerException when the id, title or url is missing. */
fun UsefulLinkResponse.toUsefulLink() = UsefulLink(id!!, title!!, description, url!!, openMethod)
