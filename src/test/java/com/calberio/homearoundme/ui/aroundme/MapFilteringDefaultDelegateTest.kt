/*
 * Checks which map items MapFilteringDefaultDelegate lets through isCategorySelected. Three cases
 * are covered: a category is selected, explicit filters are set, or neither is set. Each delegate
 * gets an AppNetworkManagerImpl whose current network lists the given proximity filters, and those
 * filters define the categories setCategory can select. The six items cover two bike operators, a
 * park, a bus stop, a tram stop and a construction area built without categories. shown() returns
 * the ids of the items that pass, in list order.
 */
package com.calberio.homearoundme.ui.aroundme

import com.calberio.homearoundme.data.model.aroundme.map.BikeSharingStation
import com.calberio.homearoundme.data.model.aroundme.map.ConstructionArea
import com.calberio.homearoundme.data.model.aroundme.map.Park
import com.calberio.homearoundme.data.model.aroundme.map.StopArea
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.layouts.ProximityFilters.Type
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.calberio.model.core.data.transport.Modes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The around-me map's category filter: which items it hides and which it shows. */
@RunWith(RobolectricTestRunner::class)
class MapFilteringDefaultDelegateTest {

    private val velo = AppNetwork.Operator(id = "VELO", name = "Velo")
    private val other = AppNetwork.Operator(id = "OTHER", name = "Other bikes")
    private val here = LatLng(45.76, 4.84)

    /**
     * The operator map sets velo to true and other to false, so with bikes selected only velo's
     * station passes.
     */
    private val bikes = ProximityFilters(
        Category.BIKE,
        listOf(Type.from("BikeSharingStation", emptyMap(), mapOf(velo to true, other to false)))
    )
    private val parks = ProximityFilters(Category.PARK, listOf(Type.from("Park", emptyMap(), emptyMap())))
    /**
     * The mode map sets bus to true and tram to false, so the tram stop is hidden under public
     * transport.
     */
    private val transport = ProximityFilters(
        Category.PUBLICTRANSPORT,
        listOf(Type.from("StopArea", mapOf(Modes.BUS to true, Modes.TRAMWAY to false), emptyMap()))
    )

    private val veloStation = BikeSharingStation("B1", here, velo, listOf(Category.BIKE))
    private val otherStation = BikeSharingStation("B2", here, other, listOf(Category.BIKE))
    private val park = Park("P1", here, null, listOf(Category.PARK))
    private val busStop = StopArea("S1", here, Modes.BUS, listOf(Category.PUBLICTRANSPORT))
    private val tramStop = StopArea("S2", here, Modes.TRAMWAY, listOf(Category.PUBLICTRANSPORT))
    /**
     * Built with no category list, this item passes in every case these tests check.
     */
    private val roadworks = ConstructionArea("W1", here)
    private val items = listOf(veloStation, otherStation, park, busStop, tramStop, roadworks)

    /**
     * The manager already holds the network, with the given proximities as its layouts, when it is
     * handed to the delegate.
     */
    private fun delegate(vararg proximities: ProximityFilters) = MapFilteringDefaultDelegate(
        AppNetworkManagerImpl().apply {
            updateCurrentNetwork(AppNetwork(1, "Calberio", "Europe/Paris", here, layouts = AppNetwork.Layouts(proximities = proximities.toList())))
        }
    )

    /**
     * Filters the fixed item list, so results keep the order B1, B2, P1, S1, S2, W1.
     */
    private fun MapFilteringDelegate.shown() = items.filter { isCategorySelected(it) }.map { it.id }

    @Test
    fun aCategoryShowsItsItemsAndHidesTheOthers() = runBlocking {
        val filtering = delegate(bikes, parks, transport)
        // With no category or filters set yet, all six items pass.
        assertEquals(listOf("B1", "B2", "P1", "S1", "S2", "W1"), filtering.shown())

        filtering.setCategory(Category.BIKE)
        // Bikes of an operator set to false stay hidden; items of no category always show.
        assertEquals(listOf("B1", "W1"), filtering.shown())
        // The selected category resolves to the network's ProximityFilters for BIKE, which equals
        // the bikes value.
        assertEquals(bikes, filtering.proximityCategory)

        // The new category replaces the previous one: bike stations hide again, and only the bus
        // stop passes among the stops.
        filtering.setCategory(Category.PUBLICTRANSPORT)
        assertEquals(listOf("S1", "W1"), filtering.shown())

        // After setFilters(null) all six items pass again, so the earlier category selection no
        // longer hides anything.
        filtering.setFilters(null)
        assertEquals(listOf("B1", "B2", "P1", "S1", "S2", "W1"), filtering.shown())
    }

    @Test
    fun filtersHideWhatTheyDoNotCoverAndDisabledTypes() {
        val filtering = delegate(bikes, parks)
        // With filters set directly, only their categories show: bikes and stops are hidden even
        // though the network lists bikes.
        filtering.setFilters(listOf(parks))
        assertEquals(listOf("P1", "W1"), filtering.shown())

        // enabled = false on the only park type hides P1 even though PARK is among the filters.
        val disabledParks = ProximityFilters(Category.PARK, listOf(Type.from("Park", emptyMap(), emptyMap(), enabled = false)))
        filtering.setFilters(listOf(disabledParks))
        assertEquals(listOf("W1"), filtering.shown())
    }

    @Test
    fun aCategoryTheNetworkLacksShowsEverything() = runBlocking {
        val filtering = delegate(parks)
        // KICKSCOOTER is not among this network's proximities, so proximityCategory stays null and
        // no item is hidden.
        filtering.setCategory(Category.KICKSCOOTER)
        assertEquals(null, filtering.proximityCategory)
        assertEquals(listOf("B1", "B2", "P1", "S1", "S2", "W1"), filtering.shown())
    }
}
