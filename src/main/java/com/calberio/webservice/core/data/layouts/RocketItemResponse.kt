/*
 * Gson-mapped shapes of a layout payload: a list of sections, each with an optional title and
 * subtitle plus one card, a list of cards or an embedded view, where each card holds a service
 * name and an action. Every field is nullable or defaulted, so missing keys still parse, and
 * whether a section or card is usable is decided only when it is converted to the domain model.
 */
package com.calberio.webservice.core.data.layouts

import com.google.gson.annotations.SerializedName

data class RocketItemResponse(
    @SerializedName("sections") val sections: List<SectionResponse> = listOf(),
) {
    data class SectionResponse(
        @SerializedName("title") val titleResName: String? = null,
        @SerializedName("subtitle") val subtitleResName: String? = null,
        @SerializedName("card") val card: CardResponse? = null,
        @SerializedName("cards") val cards: List<CardResponse>? = null,
        @SerializedName("embeddedView") val embeddedView: EmbeddedViewResponse? = null
    ) {
        data class CardResponse(
            @SerializedName("action") val action: ActionResponse? = null,
            @SerializedName("service") val service: String? = null,
            @SerializedName("title") val titleResName: String? = null,
            @SerializedName("icon") val iconResName: String? = null,
        )

        data class EmbeddedViewResponse(
            @SerializedName("flow") val flow: Flow? = null
        ) {
            /**
             * Gson maps a flow string that matches no constant to null instead of failing, and the
             * converter then rejects that null.
             */
            enum class Flow {
                ISMTicketingAvailableTicketFlow
            }
        }

        data class ActionResponse(
            @SerializedName("type") val type: ActionType? = null,
            @SerializedName("category") val category: String? = null,
            @SerializedName("qrCodeTransportMode") val qrCodeTransportMode: String? = null,
            @SerializedName("webViewUrl") val webViewUrl: String? = null,
        ) {
            /**
             * Each constant name must match the JSON string exactly, including case, because Gson
             * yields null for any other value.
             */
            enum class ActionType {
                CarSharingFormAction,
                RideHailingFormAction,
                RideSharingFormAction,
                FilterHomeCategory,
                WebView,
                ScanQRCode
            }
        }
    }
}
