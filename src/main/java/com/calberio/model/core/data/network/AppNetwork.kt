package com.calberio.model.core.data.network

import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.model.core.data.transport.Modes

/**
 * A transport network's configuration, as the server describes it: its operators (brands), modes,
 * options, contacts and the layouts of the app's screens.
 */
data class AppNetwork(
    val id: Int,
    val name: String,
    val timeZone: String,
    val latLng: LatLng,
    val boundingBox: List<LatLng> = emptyList(),
    val modes: List<Modes> = emptyList(),
    val operators: List<Operator> = emptyList(),
    val options: List<Option> = emptyList(),
    val contacts: List<Contact> = emptyList(),
    val layouts: Layouts = Layouts(),
) {
    /** The operators by their id. */
    val brands: Map<String, Operator> get() = operators.associateBy { it.id }

    fun getPosition(): LatLng = latLng

    /** The box that holds the network: its bounding box's corners, or its position alone when it has none. */
    val bounds: LatLngBounds
        get() = LatLngBounds.Builder().apply { (boundingBox.ifEmpty { listOf(latLng) }).forEach { include(it) } }.build()

    /** The modes that the road map hands to an outside guidance app, from the EXTERNAL_GUIDANCE_MODES option (comma separated). */
    val externalGuidanceModes: List<Modes>
        get() = options.filterIsInstance<Option.StringOption>().filter { it.id == "EXTERNAL_GUIDANCE_MODES" }
            .flatMap { it.value.split(",") }.mapNotNull { Modes.fromEnumNullable(it.trim()) }

    /** True when the option is set, and, when [value] is given, set to that value. */
    @JvmOverloads
    fun hasOption(id: String, value: String? = null): Boolean = options.any {
        it.id == id && (value == null || when (it) {
            is Option.StringOption -> it.value == value
            is Option.IntOption -> it.value.toString() == value
        })
    }

    data class Operator(
        val id: String,
        val name: String,
        val logoUrl: String? = null,
        val primaryColor: String? = null,
        val gtuUrl: String? = null,
        val modes: List<Modes> = emptyList(),
        /** Whether the brand has service zones to draw on the map. */
        val hasServiceZones: Boolean = false,
    )

    sealed class Option {
        abstract val id: String

        data class StringOption(override val id: String, val value: String) : Option()
        data class IntOption(override val id: String, val value: Int) : Option()
    }

    enum class ContactType { PHONE, EMAIL, URL, MESSENGER }

    data class Contact(
        val type: ContactType,
        val value: String,
        val name: String? = null,
        val order: Int = 0,
        /** Language the contact is for ("" when for every language). */
        val lang: String = "",
        /** Name of a string resource that titles the contact, if any. */
        val labelKey: String? = null,
    )

    /** What the screens show: the home panels, the around-me filters, the trip-planner tabs and options. */
    data class Layouts(
        var homePanel: List<HomePanels> = emptyList(),
        var proximities: List<ProximityFilters> = emptyList(),
        var itinerary: List<RouteTabs.Itinerary> = emptyList(),
        var itineraryTabs: List<RouteTabs> = emptyList(),
        var itineraryOptions: List<ItineraryOption> = emptyList(),
        var schedule: List<String> = emptyList(),
        var networkMapsTabNames: List<String>? = null,
        var displayTab: Boolean = false,
        var useSectionsInPlacesSearch: Boolean = false,
    ) {
        enum class ItineraryOption {
            VIA, VIAWITHDURATION, MULTIVIAWITHDURATION, WALKDISTANCE,
            ACCESSIBILITY, WALKSPEED, BIKELEVEL, CRITERION, AVOIDTOLLS, SCHOLAR, TRANSITPASS, MODE
        }
    }
}
