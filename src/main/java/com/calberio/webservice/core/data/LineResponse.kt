/*
 * Turns Gson-parsed line, disruption and clustered stop point responses into domain models. Fields
 * the domain needs are asserted with `!!`, so a missing one throws out of that converter. Each
 * collection element is converted inside its own try/catch, which logs the failure with Timber and
 * drops only that element instead of losing the parent. Conversions chain: `LinesResponse.toLine`
 * calls the line and disruption converters, and a line's `DisruptionListInfoResponse` becomes a
 * `DisruptionRecap` through the group and link converters.
 */
package com.calberio.webservice.core.data

import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Code
import com.calberio.model.core.data.transport.Disruption
import com.calberio.model.core.data.transport.DisruptionLinkId
import com.calberio.model.core.data.transport.DisruptionRecap
import com.calberio.model.core.data.transport.Line
import com.calberio.model.core.data.transport.LineDisruptionInfo
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.transport.SubNetwork
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from the JSON leaves null or an empty list;
 * `toLine` decides which of those nulls are fatal.
 */
data class LineResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("lName")
    val lName: String? = null,
    @SerializedName("sName")
    val sName: String? = null,
    @SerializedName("imageTimestamp")
    val imageTimestamp: String? = null,
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("operatorId")
    val operatorId: String? = null,
    @SerializedName("codes")
    val codes: List<CodeResponse> = emptyList(),
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("extId1")
    val extId1: String? = null,
    @SerializedName("favoriteModes")
    val favoriteModes: List<String> = emptyList(),
    @SerializedName("mobilityFacilities")
    val mobilityFacilities: MobilityFacilitiesResponse? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("scheduleSearchMode")
    val scheduleSearchMode: String? = null,
    @SerializedName("scheduleSearchModes")
    val scheduleSearchModes: List<String> = emptyList(),
    @SerializedName("subNetwork")
    val subNetwork: SubNetworkResponse? = null,
    @SerializedName("actions")
    val actions: List<ActionResponse> = emptyList(),
    @SerializedName("hasCurrentDisruptions")
    val hasCurrentDisruptions: Boolean? = null,
    @SerializedName("disruptions")
    val disruptions: DisruptionListInfoResponse? = null,
    @SerializedName("hasTwitter")
    val hasTwitter: Boolean? = null,
)

/**
 * Identity, name, operator, mode and the returned `stopPoint` all come from the first pair, so an
 * empty `lineStopPoints` throws NoSuchElementException, and a null cluster lat/lon or first line
 * mode throws too. Inside `run`, bare names refer to the stop point, and `this@toLineStopPoint`
 * reaches the cluster. The Poi id uses `gisTypeId` when present, otherwise the stop point id.
 */
internal fun ClusteredLineStopPointResponse.toLineStopPoint(): Place.ClusteredLineStopPoint = lineStopPoints.first().stopPoint!!.run {
    Place.ClusteredLineStopPoint(
        id = id!!,
        gisTypeId = gisTypeId,
        latLng = LatLng(this@toLineStopPoint.lat!!, this@toLineStopPoint.lon!!),
        name = name!!,
        // Cluster actions take precedence; the first stop point's actions are the fallback
        typeActions = this@toLineStopPoint.actions.ifEmpty { actions }.toPlaceTypeAction(
            id,
            null,
            operatorId,
            Poi(
                name = name,
                latLng = LatLng(this@toLineStopPoint.lat!!, this@toLineStopPoint.lon!!),
                id = gisTypeId ?: id
            )
        ),
        mode = Modes.fromEnumNullable(lineStopPoints.first().line!!.mode!!)!!,
        lines = lineStopPoints.mapNotNull {
            // Each pair is converted on its own: with three pairs where one has a null line,
            // `lines` ends up with two entries.
            try {
                Place.ClusteredLineStopPoint.LineStopPoint(
                    line = it.line!!.toLine(),
                    stopPoint = it.stopPoint!!.toStopPoint()
                )
            } catch (e: Exception) {
                Timber.w(e)
                null
            }

        },
        stopPoint = toStopPoint()
    )
}

/**
 * Lines and disruptions are filtered independently, so a bad disruption never removes a line, and
 * the reverse.
 */
internal fun LinesResponse.toLine(): LineDisruptionInfo = LineDisruptionInfo(
    lines = lines.mapNotNull {
        try {
            it.toLine()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    },
    disruptions = disruptions.mapNotNull {
        try {
            it.toDisruption()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
)

/**
 * A disruption missing its id, operator, title or any of the three dates throws, and its caller
 * then drops it. A single `message` wins: with message "A" and messages ["B","C"], the segments
 * are ["A"]; with neither, they are empty.
 */
internal fun DisruptionResponse.toDisruption(): Disruption = Disruption(
    category = category,
    criticity = criticity,
    id = id!!,
    operatorId = operatorId!!,
    title = title!!,
    issueDate = issueDate!!,
    updateDate = updateDate!!,
    startValidity = startValidity!!,
    lines = lines.mapNotNull {
        try {
            it.toLine()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    },
    messageSegments = if (message != null) listOf(message) else (messages ?: emptyList()).map { it.text },
    url = url
)

/**
 * Throws when id, operatorId, sName, the subnetwork or its id or name is null, or when the mode
 * maps to null. A missing color becomes "#000000" and a missing hasTwitter becomes false.
 */
internal fun LineResponse.toLine(): Line = Line(
    id = id!!,
    operatorId = operatorId!!,
    mode = Modes.fromEnumNullable(mode)!!,
    codes = codes.mapNotNull {
        // A code missing its type or value is skipped and the rest are kept.
        try {
            Code(
                type = it.type!!,
                value = it.value!!
            )
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    },
    color = color ?: "#000000",
    favoriteModes = favoriteModes,
    lName = lName,
    scheduleSearchModes = scheduleSearchModes,
    sName = sName!!,
    subNetwork = SubNetwork(
        id = subNetwork!!.id!!,
        name = subNetwork!!.name!!
    ),
    textColor = textColor,
    disruptions = disruptions?.toDisruption(),
    imageTimestamp = imageTimestamp,
    imageName = imageName,
    hasTwitter = hasTwitter ?: false
)

/**
 * The current, future and grouped future lists are each filtered on their own, so one bad entry
 * removes only itself.
 */
internal fun DisruptionListInfoResponse.toDisruption(): DisruptionRecap = DisruptionRecap(
    category = category,
    criticity = criticity,
    currents = currents.mapNotNull {
        try {
            it.toLinkId()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    },
    futures = futures.mapNotNull {
        try {
            it.toLinkId()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    },
    groupedFutures = groupedFutures.mapNotNull {
        try {
            it.toDisruptionGroup()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
)

/**
 * Throws on a null id; every caller catches this and drops the link.
 */
internal fun DisruptionLink.toLinkId() = DisruptionLinkId(
    id = id!!
)

/**
 * The result type is fully qualified because the receiver `DisruptionGroup` has the same simple
 * name. A null label throws, while links without an id are only dropped.
 */
internal fun DisruptionGroup.toDisruptionGroup() = com.calberio.model.core.data.transport.DisruptionGroup(
    label = label!!,
    linkIds = disruptionLinks.mapNotNull {
        try {
            it.toLinkId()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
)
