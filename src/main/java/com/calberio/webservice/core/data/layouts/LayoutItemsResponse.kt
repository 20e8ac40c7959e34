package com.calberio.webservice.core.data.layouts

import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.layouts.LayoutItems
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.model.core.data.transport.Modes
import com.google.gson.annotations.SerializedName

/** The network's screen layouts: home panels, around-me categories, trip-planner tabs and modes. */
data class LayoutItemsResponse(
    @SerializedName("useSectionsInPlacesSearch") val useSectionsInPlacesSearch: Boolean = false,
    @SerializedName("displayTab") val displayTab: Boolean = false,
    @SerializedName("homePanel") val homePanel: List<String> = emptyList(),
    @SerializedName("itineraryResultLayoutTabModes") val itineraryResultLayoutTabModes: List<LayoutTabModesResponse> = emptyList(),
    @SerializedName("proximities") val proximities: List<ProximityResponse> = emptyList(),
    @SerializedName("modes") val modes: List<String> = emptyList(),
    @SerializedName("routeSettings") val routeSettings: List<String> = emptyList(),
)

/** A trip-result tab ([name], a RouteTabs.Itinerary name) and its modes. */
data class LayoutTabModesResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("modes") val modes: List<String> = emptyList(),
)

/** An around-me category and the kinds of places that it shows. */
data class ProximityResponse(
    @SerializedName("category") val category: String? = null,
    @SerializedName("types") val types: List<ProximityTypeResponse> = emptyList(),
)

data class ProximityTypeResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("modes") val modes: List<String> = emptyList(),
)

/** Unknown names (panels, categories, kinds, modes, tabs) are logged and left out. */
fun LayoutItemsResponse.toLayoutModels(): LayoutItems = LayoutItems(
    homePanels = homePanel.mapNotNull { runCatching { HomePanels.valueOf(it) }.onFailure { Timber.w(it) }.getOrNull() },
    proximityFilters = proximities.mapNotNull { runCatching { it.toModel() }.onFailure { Timber.w(it) }.getOrNull() },
    routeSettings = routeSettings.mapNotNull { Modes.fromEnumNullable(it) },
    routeTabs = itineraryResultLayoutTabModes.mapNotNull {
        runCatching { RouteTabs(RouteTabs.Itinerary.valueOf(it.name!!), it.modes.mapNotNull { m -> Modes.fromEnumNullable(m) }) }
            .onFailure { Timber.w(it) }.getOrNull()
    },
)

fun ProximityResponse.toModel(): ProximityFilters = ProximityFilters(
    category = ProximityFilters.Category.valueOf(category!!),
    types = types.mapNotNull {
        runCatching {
            ProximityFilters.Type.from(
                type = it.type!!,
                modes = it.modes.mapNotNull { m -> Modes.fromEnumNullable(m) }.associateWith { true },
                operators = emptyMap(),
                label = it.label,
            )
        }.onFailure { Timber.w(it) }.getOrNull()
    },
)

/** The kind of place that a server type name stands for, with [modes]; throws for an unknown name. */
fun String.toProximityType(modes: List<String> = emptyList()): ProximityFilters.Type =
    ProximityFilters.Type.from(this, modes.mapNotNull { Modes.fromEnumNullable(it) }.associateWith { true }, emptyMap())
