package com.`is`.android.data.userjourney.model

import com.google.gson.annotations.SerializedName

/** The places, steps and vehicle of an on-demand user journey, as the server describes them. */
class UserJourneyResponse {
    data class From(@SerializedName("name") val name: String?, @SerializedName("lat") val lat: Double, @SerializedName("lon") val lon: Double)
    data class To(@SerializedName("name") val name: String?, @SerializedName("lat") val lat: Double, @SerializedName("lon") val lon: Double)
    data class Step(@SerializedName("type") val type: String?, @SerializedName("departureDateTime") val departureDateTime: String?, @SerializedName("arrivalDateTime") val arrivalDateTime: String?)
    data class Vehicle(@SerializedName("name") val name: String?, @SerializedName("plate") val plate: String?)
}
