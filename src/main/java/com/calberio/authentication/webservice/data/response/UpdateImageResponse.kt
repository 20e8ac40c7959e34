package com.calberio.authentication.webservice.data.response

import com.google.gson.annotations.SerializedName

/** Where the user's new photo is served from. */
data class UpdateImageResponse(
    @SerializedName("imageUrl")
    val imageUrl: String? = null
)
