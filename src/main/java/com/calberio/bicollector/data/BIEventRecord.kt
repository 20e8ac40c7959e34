package com.calberio.bicollector.data

import com.google.gson.annotations.SerializedName

/** One tracked event waiting to be sent to the BI server: its name, when, the device, its tags. */
data class BIEventRecord(
    @SerializedName("id") val id: String,
    @SerializedName("event") val event: String,
    @SerializedName("date") val date: String,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("tags") val tags: Map<String, String?>
)
