/*
 * Checks an item's detail in the home screen's bottom sheet, and how the detail view model handles
 * an unknown park. The first test goes through openKickScooterStation and checks the sheet inside
 * its callback, before the primary button is clicked. It then checks the station screen that the
 * button opens. The second test fetches the single park near a point through the list use case,
 * changes its id, and asks the detail view model for more detail.
 */
package com.calberio.homearoundme.ui.aroundme

import com.calberio.backend.Backend
import com.calberio.backend.texts
import com.calberio.homearoundme.ui.home.openKickScooterStation
import com.calberio.backend.seenTexts
import com.calberio.backend.screenRect
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.pointTheAppHere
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
import org.robolectric.annotation.Config

/** An around-me item's detail in the bottom sheet, on the home screen and through the app's Koin definitions, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AroundMeDetailJobTest {

    @get:Rule
    val backend = Backend()
    private val koin get() = GlobalContext.get()

    private fun parkNearBellecour(): Park = runBlocking {
        backend.stub.pointTheAppHere()
        // pointTheAppHere first directs the app at the Backend stub; single() fails unless exactly
        // one Park is in the list.
        koin.get<GetProximityListItemsUseCase>()(LatLng(45.7577, 4.8322), 3).list.filterIsInstance<Park>().single()
    }

    @Test
    fun aMarkerOpensItsDetailAndAKickScooterStationsOpensItsScreen() {
        val activity = openKickScooterStation { home ->
            // The station's brand, its mode and its scooters ready; its action is the button over the map, just above the sheet.
            assertEquals(listOf("City Transit", "Kick scooter", "Free vehicles", "1 vehicle"), home.binding.detailBottomSheet.seenTexts())
            assertEquals(listOf("See kickscooter station detail"), home.binding.detailPrimaryActionButton.seenTexts())
            // Screen coordinates: the button's bottom edge at or above the sheet's top edge puts
            // the whole button above the sheet.
            assertTrue(home.binding.detailPrimaryActionButton.screenRect().bottom <= home.binding.detailBottomSheet.screenRect().top)
        }
        // The station screen lists each scooter's number and name, followed by either its charge
        // or its state.
        assertEquals(listOf("1 · Scooter 201", "90%", "2 · Scooter 202", "Under maintenance"), activity.navController.currentFragment!!.requireView().texts(true))
    }

    @Test
    fun anUnknownParkShowsNoDetailAndStopsLoading() {
        val detail = koin.get<AroundMeDetailBottomSheetViewModel>()
        // copy keeps every other field of the fetched park, so only the changed id makes the
        // lookup find nothing.
        detail.getMoreDetail(parkNearBellecour().copy(id = "PK9"))

        // Waits until loading reads false; the non-null assertion then also fails if isLoading was
        // never set.
        idleMainLooperUntil { detail.isLoading.value == false }
        assertFalse(detail.isLoading.value!!)
        assertNull(detail.itemMoreDetail.value)
    }
}
