/*
 * Checks the home banners on the home sheet and a brand's service-zone lookup. The first test
 * opens the home screen twice through openHomeAroundMe and presses back each time so the home
 * sheet's banner list shows. A dismissal made during the first opening must still apply in the
 * second. The second test points the app at the Backend stub, then collects the use case's
 * StoreResponse flow for a known brand and for an unknown one.
 */
package com.calberio.homearoundme.domain

import com.calberio.backend.Backend
import android.view.View
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.pointTheAppHere
import com.calberio.backend.texts
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.zones.BrandServicePolygons
import com.calberio.homearoundme.ui.home.HomeFragment
import com.calberio.homearoundme.ui.home.openHomeAroundMe
import com.calberio.homearoundme.ui.home.pass
import com.calberio.homearoundme.ui.home.rows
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

/** The home banners on the home screen, and a brand's service zones through the app's Koin definitions, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeBannersJobsTest {

    @get:Rule
    val backend = Backend()
    private val koin get() = GlobalContext.get()

    @Test
    fun theHomeSheetShowsTheBannersAndADismissedOneStaysDismissed() {
        // Passes 20 ms per turn until the disruption recycler is shown with at least one laid-out
        // row, then returns the first row's view.
        fun HomeFragment.firstBanner(): View {
            idleMainLooperUntil { pass(20); binding.homeDisruptionNotificationRecycler.isShown && binding.homeDisruptionNotificationRecycler.rows().isNotEmpty() }
            return binding.homeDisruptionNotificationRecycler.rows().first().first
        }
        val (activity, home) = openHomeAroundMe(45.7577, 4.8322)
        // Lets 600 ms pass on both the clock and the main looper before back returns from around
        // me to the home sheet.
        pass(600)
        activity.onBackPressed()
        // In their order (B0, with no title, description or picto, is left out); a tap on its close control dismisses one.
        assertEquals(listOf("New timetables"), home.firstBanner().texts().filter(String::isNotBlank))
        // The close control is looked up inside the first row, so the tap lands on the banner
        // whose text was just checked.
        home.firstBanner().findViewById<View>(R.id.banner_card_dismiss).performClick()
        assertEquals(listOf("Works on line C3", "No service at Croix-Rousse this weekend"), home.firstBanner().texts())

        // Opened again, the home screen shows the dismissed one no more.
        val (again, next) = openHomeAroundMe(45.7577, 4.8322)
        pass(600)
        again.onBackPressed()
        assertEquals(listOf("Works on line C3", "No service at Croix-Rousse this weekend"), next.firstBanner().texts())
    }

    @Test
    fun brandServiceZonesAsPolygonsOrAnErrorForAnUnknownBrand() = runBlocking {
        backend.stub.pointTheAppHere()
        val useCase = koin.get<GetBrandServiceZonesUseCase>()
        // Drops the Loading response and any other non-Data response, and takes the value of the
        // first Data response.
        val zones = useCase("tcl").filterIsInstance<StoreResponse.Data<BrandServicePolygons>>().first().value
        assertEquals("tcl", zones.operator)
        val polygon = zones.serviceZones.single().polygons.single()
        assertEquals(5, polygon.points.size)
        assertEquals(45.750, polygon.points.first().latitude, 1e-9)
        // Drawn half transparent.
        assertEquals(127, polygon.fillColor ushr 24)
        // Once Loading is skipped, the first remaining response is the outcome for the unknown
        // brand, and it must be an Error.
        val unknown = useCase("nobody").filterNot { it is StoreResponse.Loading }.first()
        assertTrue(unknown is StoreResponse.Error)
    }
}
