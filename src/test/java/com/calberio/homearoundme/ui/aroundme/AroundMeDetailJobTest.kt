package com.calberio.homearoundme.ui.aroundme

import com.calberio.backend.Backend
import com.calberio.backend.awaitValue
import com.calberio.backend.idleMainLooperUntil
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park
import com.calberio.homearoundme.domain.GetProximityListItemsUseCase
import com.calberio.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** An around-me item's detail in the bottom sheet, through the app's Koin definitions against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AroundMeDetailJobTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()

    private fun parkNearBellecour(): Park = runBlocking {
        koin.get<GetProximityListItemsUseCase>()(LatLng(45.7577, 4.8322), 3).list.filterIsInstance<Park>().single()
    }

    @Test
    fun aParksDetailOpensWithItsPlacesAndItsBrandsServiceZones() {
        val detail = koin.get<AroundMeDetailBottomSheetViewModel>()
        detail.getMoreDetail(parkNearBellecour())

        val shown = detail.itemMoreDetail.awaitValue().peekContent() as Park
        assertEquals("PK1", shown.id)
        assertEquals(125, shown.availableParks)
        assertTrue(shown.fetchedMoreInfo)
        // The park's brand has service zones: they come along to be drawn.
        assertEquals(listOf("Z1"), detail.brandZonesFetched.awaitValue().peekContent().serviceZones.map { it.id })
    }

    @Test
    fun anUnknownParkShowsNoDetailAndStopsLoading() {
        val detail = koin.get<AroundMeDetailBottomSheetViewModel>()
        detail.getMoreDetail(parkNearBellecour().copy(id = "PK9"))

        idleMainLooperUntil { detail.isLoading.value == false }
        assertFalse(detail.isLoading.value!!)
        assertNull(detail.itemMoreDetail.value)
    }
}
