/*
 * Gson model for a map cluster of stop points: one lat/lon position with its line/stop pairs and
 * the cluster's own actions.
 */
package com.calberio.webservice.core.data

import com.google.gson.annotations.SerializedName

data class ClusteredLineStopPointResponse(
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("lineStopPoints")
    val lineStopPoints: List<LineStopPointResponse> = emptyList(),
    @SerializedName("actions")
    val actions: List<ActionResponse> = emptyList(),
)
