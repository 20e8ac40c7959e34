package com.calberio.homearoundme.domain

import com.calberio.backend.Backend
import com.calberio.backend.awaitValue
import com.calberio.backend.idleMainLooperUntil
import com.calberio.homearoundme.data.model.zones.BrandServicePolygons
import com.calberio.homearoundme.ui.home.HomeViewModel
import com.calberio.repository.core.data.transport.banners.IgnoredBannerDao
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The home banners and a brand's service zones, through the app's Koin definitions against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeBannersJobsTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()

    @Test
    fun homeShowsBannersInTheirOrderAndADismissedOneStaysDismissed() {
        val home = koin.get<HomeViewModel>()
        // B0 has no title, description or picto: it is left out.
        val banners = home.banners.awaitValue()
        assertEquals(listOf("B1", "B2"), banners.map { it.id })

        home.onBannerDismissed(banners.first())
        idleMainLooperUntil { "B1" in runBlocking { koin.get<IgnoredBannerDao>().selectAll() } }
        // A new home may show the cached banners first; the server's answer comes after.
        val next = koin.get<HomeViewModel>()
        idleMainLooperUntil { next.banners.value?.map { it.id } == listOf("B2") }
        assertEquals(listOf("B2"), next.banners.value?.map { it.id })
    }

    @Test
    fun brandServiceZonesAsPolygonsOrAnErrorForAnUnknownBrand() = runBlocking {
        val useCase = koin.get<GetBrandServiceZonesUseCase>()
        val zones = useCase("tcl").filterIsInstance<StoreResponse.Data<BrandServicePolygons>>().first().value
        assertEquals("tcl", zones.operator)
        val polygon = zones.serviceZones.single().polygons.single()
        assertEquals(5, polygon.points.size)
        assertEquals(45.750, polygon.points.first().latitude, 1e-9)
        // Drawn half transparent.
        assertEquals(127, polygon.fillColor ushr 24)
        val unknown = useCase("nobody").filterNot { it is StoreResponse.Loading }.first()
        assertTrue(unknown is StoreResponse.Error)
    }
}
