package com.calberio.webservice.core.data

import com.google.gson.annotations.SerializedName

/** An external code of a line or a stop. */
data class CodeResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null,
)

/** The accessibility equipment of a line. */
data class MobilityFacilitiesResponse(
    @SerializedName("wheelchairAccessible") val wheelchairAccessible: Boolean? = null,
    @SerializedName("audioAnnouncement") val audioAnnouncement: Boolean? = null,
    @SerializedName("visualAnnouncement") val visualAnnouncement: Boolean? = null,
)

/** A line's disruptions in short: links to the current and future ones. */
data class DisruptionListInfoResponse(
    @SerializedName("category") val category: String? = null,
    @SerializedName("criticity") val criticity: String? = null,
    @SerializedName("currents") val currents: List<DisruptionLink> = emptyList(),
    @SerializedName("futures") val futures: List<DisruptionLink> = emptyList(),
    @SerializedName("groupedFutures") val groupedFutures: List<DisruptionGroup> = emptyList(),
)

data class DisruptionLink(
    @SerializedName("id") val id: String? = null,
)

data class DisruptionGroup(
    @SerializedName("label") val label: String? = null,
    @SerializedName("disruptionLinks") val disruptionLinks: List<DisruptionLink> = emptyList(),
)

/** A disruption: its text comes as one [message], or as several [messages]. */
data class DisruptionResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("criticity") val criticity: String? = null,
    @SerializedName("issueDate") val issueDate: String? = null,
    @SerializedName("updateDate") val updateDate: String? = null,
    @SerializedName("startValidity") val startValidity: String? = null,
    @SerializedName("endValidity") val endValidity: String? = null,
    @SerializedName("lines") val lines: List<LineResponse> = emptyList(),
    @SerializedName("message") val message: String? = null,
    @SerializedName("messages") val messages: List<Message>? = null,
    @SerializedName("url") val url: String? = null,
) {
    data class Message(@SerializedName("text") val text: String)
}

/** The lines of a network, with the disruptions that they link to. */
data class LinesResponse(
    @SerializedName("lines") val lines: List<LineResponse> = emptyList(),
    @SerializedName("disruptions") val disruptions: List<DisruptionResponse> = emptyList(),
)

/** A line at one of its stop points. */
data class LineStopPointResponse(
    @SerializedName("line") val line: LineResponse? = null,
    @SerializedName("stopPoint") val stopPoint: StopPointResponse? = null,
)

/** One direction of a line. */
data class DirectionResponse(
    @SerializedName("display") val display: String? = null,
    @SerializedName("direction") val direction: String? = null,
    @SerializedName("shapes") val shapes: List<String> = emptyList(),
    @SerializedName("stopPoints") val stopPoints: List<StopPointResponse> = emptyList(),
)

/** A home banner. */
data class BannerResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("linkType") val linkType: Int = 0,
    @SerializedName("picto") val picto: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("buttonText") val buttonText: String? = null,
    @SerializedName("titleColor") val titleColor: String? = null,
    @SerializedName("position") val position: Int? = null,
)

/** The directions of a line. */
data class DirectionsResponse(
    @SerializedName("directions") val directions: List<DirectionResponse> = emptyList(),
)

/** A line's social feed, as HTML. */
data class TwitterFeedResponse(
    @SerializedName("html") val html: String? = null,
)

/** Stop points (a stop point request answers with a list of one). */
data class StopPointsResponse(
    @SerializedName("stopPoints") val stopPoints: List<StopPointResponse> = emptyList(),
)
