package com.`is`.android.data.userjourney.model

import com.google.gson.annotations.SerializedName
import com.`is`.android.domain.ridesharing.Request

/** The ride-sharing requests made to a user journey. */
data class RequestsResponse(@SerializedName("requests") val requests: List<Request> = emptyList())
