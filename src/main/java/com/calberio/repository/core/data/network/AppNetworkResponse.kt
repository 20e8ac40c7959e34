/*
 * Gson reads the server's network configuration into these classes, and toAppNetwork turns one of
 * them into the app's model. Every constructor parameter has a default, so Kotlin gives each class
 * a no-argument constructor that Gson uses, and fields absent from the JSON keep those defaults.
 * The mapping is strict about the required fields but drops any entry it cannot turn into a known
 * value. A new name from the server therefore shortens a list instead of failing the whole
 * network.
 */
package com.calberio.repository.core.data.network

import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes
import com.calberio.webservice.core.data.layouts.LayoutTabModesResponse
import com.calberio.webservice.core.data.layouts.ProximityResponse
import com.calberio.webservice.core.data.layouts.toModel
import com.google.gson.annotations.SerializedName

/** The networks that the server runs (a network request answers with a list of one). */
data class AppNetworksResponse(
    @SerializedName("networks") val networks: List<AppNetworkResponse> = emptyList(),
)

/**
 * A network's configuration as the server sends it. [modes] and [layouts] are replaced by the
 * layouts request when it succeeds (see NetworkRepository).
 */
data class AppNetworkResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("timeZone") val timeZone: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("boundingBox") val boundingBox: List<List<Double>> = emptyList(),
    @SerializedName("modes") var modes: List<String> = emptyList(),
    @SerializedName("operators") val operators: List<OperatorResponse> = emptyList(),
    @SerializedName("options") val options: List<OptionResponse> = emptyList(),
    @SerializedName("contacts") val contacts: List<ContactResponse> = emptyList(),
    @SerializedName("layouts") val layouts: LayoutsResponse = LayoutsResponse(),
) {
    /**
     * toAppNetwork keeps an operator only when both id and name are present.
     */
    data class OperatorResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("logoUrl") val logoUrl: String? = null,
        @SerializedName("primaryColor") val primaryColor: String? = null,
        @SerializedName("gtuUrl") val gtuUrl: String? = null,
        @SerializedName("hasServiceZones") val hasServiceZones: Boolean = false,
    )

    /** An option: [value] is a number or a text. */
    data class OptionResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("value") val value: String? = null,
    )

    /**
     * A contact survives the mapping only if it has a value and a type naming an
     * AppNetwork.ContactType constant. Its order then falls back to 0 and its lang to an empty
     * string.
     */
    data class ContactResponse(
        @SerializedName("type") val type: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("order") val order: Int? = null,
        @SerializedName("lang") val lang: String? = null,
        @SerializedName("labelKey") val labelKey: String? = null,
    )

    /**
     * networkMapsTabNames alone is nullable and reaches the model unchanged, null included; the
     * other lists default to empty.
     */
    data class LayoutsResponse(
        @SerializedName("homePanel") var homePanel: List<String> = emptyList(),
        @SerializedName("proximities") var proximities: List<ProximityResponse> = emptyList(),
        @SerializedName("itinerary") var itinerary: List<String> = emptyList(),
        @SerializedName("itineraryResultLayoutTabModes") var itineraryResultLayoutTabModes: List<LayoutTabModesResponse> = emptyList(),
        @SerializedName("itineraryOptions") var itineraryOptions: List<String> = emptyList(),
        @SerializedName("schedule") var schedule: List<String> = emptyList(),
        @SerializedName("networkMapsTabNames") var networkMapsTabNames: List<String>? = null,
        @SerializedName("displayTab") var displayTab: Boolean = false,
        @SerializedName("useSectionsInPlacesSearch") var useSectionsInPlacesSearch: Boolean = false,
    )
}

/**
 * Runs transform on each string and keeps the non-null results in order. A throw, such as valueOf
 * meeting an unknown name, is logged as a warning and that entry is skipped. For example, two
 * names of which only the first is a constant give a one-element list and one warning.
 */
private inline fun <T> List<String>.mapKnown(transform: (String) -> T?): List<T> =
    mapNotNull { runCatching { transform(it) }.onFailure { e -> Timber.w(e) }.getOrNull() }

/**
 * Throws NullPointerException when id, name, lat or lon is missing. Entries with unknown names
 * (modes, panels, tabs, options) or missing fields are left out; a missing time zone is UTC.
 */
fun AppNetworkResponse.toAppNetwork(): AppNetwork = AppNetwork(
    id = id!!,
    name = name!!,
    timeZone = timeZone ?: "UTC",
    latLng = LatLng(lat!!, lon!!),
    boundingBox = boundingBox.filter { it.size >= 2 }.map { LatLng(it[0], it[1]) },
    modes = modes.mapNotNull { Modes.fromEnumNullable(it) },
    operators = operators.mapNotNull {
        if (it.id == null || it.name == null) null
        else AppNetwork.Operator(it.id, it.name, it.logoUrl, it.primaryColor, it.gtuUrl, hasServiceZones = it.hasServiceZones)
    },
    options = options.mapNotNull {
        // return@mapNotNull with null drops an option that has no id.
        val id = it.id ?: return@mapNotNull null
        // A missing value becomes empty text, which toIntOrNull rejects, so the option ends up as
        // a StringOption with an empty value.
        val value = it.value ?: ""
        // "12" or "-3" give IntOptions. "1.5", "12a" or a number beyond the Int range make
        // toIntOrNull return null and give a StringOption.
        value.toIntOrNull()?.let { number -> AppNetwork.Option.IntOption(id, number) } ?: AppNetwork.Option.StringOption(id, value)
    },
    contacts = contacts.mapNotNull {
        // runCatching catches both the NullPointerException of a missing type or value and
        // valueOf's IllegalArgumentException for an unknown type. Such contacts vanish without a
        // log, unlike the lists that go through mapKnown.
        runCatching { AppNetwork.Contact(AppNetwork.ContactType.valueOf(it.type!!), it.value!!, it.label, it.order ?: 0, it.lang ?: "", it.labelKey) }.getOrNull()
    },
    layouts = AppNetwork.Layouts(
        homePanel = layouts.homePanel.mapKnown { HomePanels.valueOf(it) },
        proximities = layouts.proximities.mapNotNull { runCatching { it.toModel() }.onFailure { e -> Timber.w(e) }.getOrNull() },
        itinerary = layouts.itinerary.mapKnown { RouteTabs.Itinerary.valueOf(it) },
        itineraryTabs = layouts.itineraryResultLayoutTabModes.mapNotNull {
            // A tab is dropped when its name is missing or unknown, while an unknown mode inside a
            // kept tab drops only that mode.
            runCatching { RouteTabs(RouteTabs.Itinerary.valueOf(it.name!!), it.modes.mapNotNull { m -> Modes.fromEnumNullable(m) }) }.getOrNull()
        },
        itineraryOptions = layouts.itineraryOptions.mapKnown { AppNetwork.Layouts.ItineraryOption.valueOf(it) },
        schedule = layouts.schedule,
        networkMapsTabNames = layouts.networkMapsTabNames,
        displayTab = layouts.displayTab,
        useSectionsInPlacesSearch = layouts.useSectionsInPlacesSearch,
    ),
)
