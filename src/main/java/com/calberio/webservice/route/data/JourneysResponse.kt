package com.calberio.webservice.route.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * A trip search's answer: groups of journeys (public transport, bike…) or errors. Dates are ISO
 * 8601 texts.
 */
data class JourneysResponse(
    @SerializedName("groups") val groups: List<Group>? = null,
    @SerializedName("errors") val errors: List<ErrorResponse>? = null,
) {
    data class Group(
        @SerializedName("group") val group: String? = null,
        @SerializedName("displaySection") val displaySection: Boolean? = null,
        @SerializedName("results") val results: Results? = null,
        @SerializedName("errors") val errors: List<ErrorResponse>? = null,
    ) {
        data class Results(
            @SerializedName("id") val id: String? = null,
            @SerializedName("from") val from: String? = null,
            @SerializedName("to") val to: String? = null,
            @SerializedName("nextStartDate") val nextStartDate: String? = null,
            @SerializedName("previousArrivalDate") val previousArrivalDate: String? = null,
            @SerializedName("journeys") val journeys: List<ResultJourney> = emptyList(),
        )

        /**
         * One journey: its sections ([paths]) in order, total times in seconds, cost in cents; [whole] is the journey
         * as the server sent it (places, each section's times, stops and shape), which the road map reads.
         */
        @JsonAdapter(WholeJourney::class)
        data class ResultJourney(
            @SerializedName("id") val id: String? = null,
            @SerializedName("startDatetime") val startDatetime: String? = null,
            @SerializedName("arrivalDatetime") val arrivalDatetime: String? = null,
            @SerializedName("totalTime") val totalTime: Int? = null,
            @SerializedName("totalTimeWalker") val totalTimeWalker: Int? = null,
            @SerializedName("criterion") val criterion: String? = null,
            @SerializedName("totalCost") val totalCost: Int? = null,
            @SerializedName("paths") val paths: List<PathResponse> = emptyList(),
            @Transient val whole: JsonObject? = null,
        )

        /** Reads a journey keeping the object it was read from in [ResultJourney.whole], and writes that object back. */
        class WholeJourney : TypeAdapterFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
                val fields = gson.getDelegateAdapter(this, type) as TypeAdapter<ResultJourney>
                return object : TypeAdapter<ResultJourney>() {
                    override fun write(writer: JsonWriter, value: ResultJourney?) =
                        value?.whole?.let { gson.toJson(it, writer) } ?: fields.write(writer, value)

                    override fun read(reader: JsonReader): ResultJourney? = JsonParser.parseReader(reader).let { json ->
                        fields.fromJsonTree(json)?.copy(whole = json as? JsonObject)
                    }
                } as TypeAdapter<T>
            }
        }
    }

    /**
     * A section: [mode] names a transport mode (or a Poi/Step kind); [line] is set for public
     * transport; [distance] in metres, [duration] in minutes.
     */
    data class PathResponse(
        @SerializedName("mode") val mode: String? = null,
        @SerializedName("distance") val distance: Double? = null,
        @SerializedName("duration") val duration: Int? = null,
        @SerializedName("cost") val cost: Int? = null,
        @SerializedName("from") val from: String? = null,
        @SerializedName("to") val to: String? = null,
        @SerializedName("line") val line: LineResponse? = null,
        @SerializedName("freeFloatingVehicleInformation") val freeFloatingVehicleInformation: FreeFloatingVehicleResponse? = null,
    ) {
        /** The free-floating vehicle taken: its operator's id and its [mode] (BIKESHARING for a shared bike, SCOOTER…). */
        data class FreeFloatingVehicleResponse(
            @SerializedName("operatorId") val operatorId: String? = null,
            @SerializedName("mode") val mode: String? = null,
        )

        data class LineResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("sName") val sName: String? = null,
            @SerializedName("color") val color: String? = null,
            @SerializedName("textColor") val textColor: String? = null,
            @SerializedName("imageTimestamp") val imageTimestamp: String? = null,
            @SerializedName("imageName") val imageName: String? = null,
            @SerializedName("mode") val mode: String? = null,
        )
    }

    data class ErrorResponse(
        @SerializedName("type") val type: String? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("message") val message: String? = null,
    )
}

/** The count of journeys of one mode over a period, for the trip history. */
data class KpiResponse(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("distance") val distance: Double? = null,
)
