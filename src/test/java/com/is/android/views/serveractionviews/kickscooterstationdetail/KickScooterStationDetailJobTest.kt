package com.`is`.android.views.serveractionviews.kickscooterstationdetail

import android.view.View
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.onMainLooper
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.core.util.CoreDataFragment
import com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation
import com.calberio.homearoundme.domain.GetProximityListItemsUseCase
import com.calberio.homearoundme.ui.aroundme.AroundMeDetailBottomSheetViewModel
import com.calberio.maps.model.LatLng
import com.`is`.android.data.action.MixPanelViewContext
import com.`is`.android.data.action.onClickEventFromType
import com.`is`.android.databinding.KickscooterStationDetailFragmentBinding
import com.`is`.android.views.serveractionviews.commercialbranditemdetail.CommercialBrandItemDetailFragment
import com.ncapdevi.fragnav.NavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A kick-scooter station's detail, opened from its around-me detail in the running app, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class KickScooterStationDetailJobTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theStationsDetailListsItsScootersAndOneOpensItsOwnDetail() {
        val activity = startMainScreen()
        val koin = GlobalContext.get()
        val station = onMainLooper { koin.get<GetProximityListItemsUseCase>()(LatLng(45.7745, 4.8330), 1) }.list.single() as KickScooterStation
        val detail = koin.get<AroundMeDetailBottomSheetViewModel>()
        detail.getMoreDetail(station)
        idleMainLooperUntil { detail.itemMoreDetail.value != null }
        // one scooter ready of the two docked, one dock of four left free
        val shown = detail.itemMoreDetail.value!!.peekContent() as KickScooterStation
        assertEquals(1 to 2, shown.vehicles to shown.availableDocks)

        shown.primaryAction!!.onClickEventFromType(activity.navController.currentFragment as NavigationFragment, MixPanelViewContext.AROUND_DETAIL)
        idleMainLooperUntil { activity.navController.currentFragment.let { it?.javaClass?.simpleName == "KickScooterStationDetailFragment" && it.view != null } }
        @Suppress("UNCHECKED_CAST")
        val screen = activity.navController.currentFragment as CoreDataFragment<KickscooterStationDetailFragmentBinding, *>
        val rows = screen.binding.recyclerView
        idleMainLooperUntil {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, rows.measuredHeight)
            rows.childCount == 2
        }
        // the dock without a scooter is left out; the one under maintenance says so
        assertEquals(listOf("1 · Scooter 201", "90%", "2 · Scooter 202", "Under maintenance"), rows.texts())
        assertEquals("City Transit", screen.hasToolbar()?.title)

        rows.getChildAt(0).performClick()
        idleMainLooperUntil { activity.navController.currentFragment is CommercialBrandItemDetailFragment }
        assertTrue(activity.navController.currentFragment is CommercialBrandItemDetailFragment)
    }
}
