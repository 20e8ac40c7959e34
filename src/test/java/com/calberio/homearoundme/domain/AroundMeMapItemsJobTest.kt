/*
 * Checks the around-me map items and their drawing ranges by zoom, and the lookup of items inside
 * a bounding box. The Backend rule is created with its network loaded, and the @Before method then
 * adds the cluster module's definitions to the global Koin context, so both use cases come from
 * that context. Each test runs its use case inside runBlocking and casts the result to
 * Result.Success, so any other result fails the test with a ClassCastException.
 */
package com.calberio.homearoundme.domain

import com.calberio.backend.Backend
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.map.Park
import com.calberio.homearoundme.data.model.aroundme.map.StopArea
import com.calberio.homearoundme.koin.HomeAroundMeClusterModule
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds
import com.calberio.repository.proximity.data.model.ProximityContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The around-me map's items with their clustering levels, through the clustering map's Koin module against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AroundMeMapItemsJobTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    /**
     * A getter rather than a stored value, so each access reads whatever global context is current
     * at that moment.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun loadTheClusterModule() = koin.loadModules(HomeAroundMeClusterModule().koinModules())

    @Test
    fun everyMapItemIsDrawnSmallOrInFullByZoom() = runBlocking {
        // Invoked with no arguments, the use case returns every map item; the ids checked are a
        // subset, so extra items do not fail the test.
        val items = (koin.get<GetAllProximityMapItemsUseCase>()() as Result.Success).data
        assertTrue(items.map { it.id }.containsAll(listOf("GARE", "BELL", "HDV", "PK1", "PK2")))
        // first() throws NoSuchElementException when the list holds no item of that type, which
        // fails the test.
        val stop = items.filterIsInstance<StopArea>().first()
        val park = items.filterIsInstance<Park>().first()
        // Zoom 12 of 21 is 57 %: stops are drawn small, parks not yet.
        assertTrue(stop.isInSmallRange(57f))
        // Neither range holds for the park at 57, so parks are not drawn at all at that zoom.
        assertFalse(park.isInSmallRange(57f) || park.isInFullRange(57f))
        // Zoom 15 of 21 is 71 %: stops in full, parks small.
        assertTrue(stop.isInFullRange(71f))
        assertTrue(park.isInSmallRange(71f))
    }

    @Test
    fun theItemsInsideTheMapsBoundsOnly() = runBlocking {
        // The box spans 0.005 degrees of latitude and 0.005 of longitude.
        val aroundBellecour = LatLngBounds(LatLng(45.755, 4.830), LatLng(45.760, 4.835))
        val items = (koin.get<GetProximityMapItemsInBoundUseCase>()(aroundBellecour, ProximityContext.HOME) as Result.Success).data
        assertTrue(items.isNotEmpty())
        // `in` calls the bounds' contains operator, so every returned item must lie within the box
        // given to the use case.
        assertTrue(items.all { it.latLng in aroundBellecour })
    }
}
