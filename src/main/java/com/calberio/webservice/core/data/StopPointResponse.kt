/*
 * Holds one stop point as Gson reads it from a web-service response; toStopPoint turns it into a
 * Place.StopPoint, and stopArea holds the parent area in the same payload.
 */
package com.calberio.webservice.core.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys absent
 * from the JSON keep these null or empty-list values. lat and lon also accept the keys latitude
 * and longitude. timetableid and timetableinfo are typed Any, so Gson fills them with whatever
 * JSON shape arrives.
 */
data class StopPointResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("gisTypeId")
    val gisTypeId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName(value = "lat", alternate = ["latitude"])
    val lat: Double? = null,
    @SerializedName(value = "lon", alternate = ["longitude"])
    val lon: Double? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("modes")
    val modes: List<String> = emptyList(),
    @SerializedName("codes")
    val codes: List<CodeResponse> = emptyList(),
    @SerializedName("stopArea")
    val stopArea: StopAreaResponse? = null,
    @SerializedName("audioinformation")
    val audioInformation: String? = null,
    @SerializedName("visualinformation")
    val visualInformation: String? = null,
    @SerializedName("wheelchairboarding")
    val wheelchairBoarding: String? = null,
    @SerializedName("haselevator")
    val haselevator: String? = null,
    @SerializedName("extid")
    val extid: String? = null,
    @SerializedName("timetableid")
    val timetableid: Any? = null,
    @SerializedName("realtime")
    val realtime: Int? = null,
    @SerializedName("timetableinfo")
    val timetableinfo: Any? = null,
    @SerializedName("actions")
    val actions: List<ActionResponse> = emptyList(),
    @SerializedName("operatorId")
    val operatorId: String? = null,
    @SerializedName("stopareaid")
    val stopareaid: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null
)
