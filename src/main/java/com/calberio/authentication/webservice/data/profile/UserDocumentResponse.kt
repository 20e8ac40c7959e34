package com.calberio.authentication.webservice.data.profile

import com.google.gson.annotations.SerializedName

/** The state of the user's identity document check, by its constant name. */
data class UserDocumentResponse(
    @SerializedName("statusKyc")
    val statusKyc: String? = null
)

