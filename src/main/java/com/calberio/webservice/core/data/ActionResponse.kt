package com.calberio.webservice.core.data

import com.google.gson.annotations.SerializedName

/**
 * One action that the server attaches to a place, a line or a ticket; toAction turns it into an
 * Action by its actionType, and toPlaceTypeAction ranks it by its elementType.
 */
data class ActionResponse(
    @SerializedName("actionType") val actionType: String? = null,
    @SerializedName("elementType") val elementType: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("labelKey") val labelKey: String? = null,
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("mobileLink") val mobileLink: MobileLink? = null,
    @SerializedName("internalLink") val internalLink: Boolean? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("products") val products: List<Product> = emptyList(),
) {
    data class MobileLink(
        @SerializedName("android") val android: String? = null,
    )

    /** A ticket product; the origin/destination fields are set for a ticket of one trip. */
    data class Product(
        @SerializedName("subNetworkId") val subNetworkId: String? = null,
        @SerializedName("departureId") val departureId: String? = null,
        @SerializedName("departureName") val departureName: String? = null,
        @SerializedName("arrivalId") val arrivalId: String? = null,
        @SerializedName("arrivalName") val arrivalName: String? = null,
    )
}

/** How to link the user's account at a provider (LinkProvider action). */
data class LinkParameters(
    @SerializedName("authUrl") val authUrl: String? = null,
    @SerializedName("redirectUrl") val redirectUrl: String? = null,
    @SerializedName("authFlow") val authFlow: String? = null,
    @SerializedName("authScheme") val authScheme: String? = null,
)
