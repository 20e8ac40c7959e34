package com.calberio.homearoundme.domain

import android.os.Looper
import androidx.lifecycle.LiveData
import com.calberio.backend.BackendStub
import com.calberio.backend.pointTheAppHere
import com.calberio.homearoundme.data.model.zones.BrandServicePolygons
import com.calberio.homearoundme.ui.home.HomeViewModel
import com.calberio.repository.core.data.transport.banners.IgnoredBannerDao
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home banners and a brand's service zones, through the app's Koin definitions against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeBannersJobsTest {

    private val backend = BackendStub().start()
    private val koin get() = GlobalContext.get()

    @Before
    fun pointTheAppAtTheBackend() = backend.pointTheAppHere()

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main thread until the live data holds a value. */
    private fun <T> LiveData<T>.awaitValue(): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("No value")
    }

    @Test
    fun homeShowsBannersInTheirOrderAndADismissedOneStaysDismissed() {
        val home = koin.get<HomeViewModel>()
        // B0 has no title, description or picto: it is left out.
        val banners = home.banners.awaitValue()
        assertEquals(listOf("B1", "B2"), banners.map { it.id })

        home.onBannerDismissed(banners.first())
        var waits = 0
        while ("B1" !in runBlocking { koin.get<IgnoredBannerDao>().selectAll() } && waits++ < 250) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A new home may show the cached banners first; the server's answer comes after.
        val next = koin.get<HomeViewModel>()
        waits = 0
        while (next.banners.value?.map { it.id } != listOf("B2") && waits++ < 250) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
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
