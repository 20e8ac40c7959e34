/*
 * Gson model of a server error body, with every field nullable and defaulting to null.
 */
package com.calberio.sdk.result

import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("path")
    var path: String? = null
)
