package com.calberio.homearoundme.ui.home

import android.view.View
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.homearoundme.R
import com.calberio.homearoundme.ui.aroundme.v2.AroundMeOptionsFragment
import androidx.recyclerview.widget.RecyclerView
import com.calberio.maps.model.LatLng
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home screen, opened from the start as the around-me shortcut opens it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeJobTest {

    @get:Rule
    val backend = Backend()

    private val park = LatLng(45.7572, 4.833)
    private val nowhere = LatLng(45.7620, 4.8250)

    @Test
    fun aroundMeListsTheItemsNearTheDeviceAndItsMapShowsThem() {
        val (_, home) = openHomeAroundMe(45.7577, 4.8322)

        // The list: the items near the device, nearest first.
        idleMainLooperUntil { pass(20); home.aroundMeList().rows().any { "Croix-Rousse" in it.second } }
        val rows = home.aroundMeList().rows().map { it.second }
        assertEquals(listOf("19 m", "Bellecour"), rows[0])
        assertEquals(listOf("83 m", "125 places", "City Transit"), rows[1])
        assertTrue(rows.toString(), rows.any { "Croix-Rousse" in it })

        // The map: a tap where nothing stands leaves the list; on the park's marker, its detail.
        pass(600)
        home.tapMap(nowhere)
        pass(300)
        assertTrue(home.binding.aroundMeBottomSheet.isShown)
        home.tapMap(park)
        idleMainLooperUntil { pass(20); home.binding.detailBottomSheet.isShown }
        assertEquals(listOf("City Transit", "Park", "83 m", "Place Bellecour", "Free places", "125 places"), home.binding.detailBottomSheet.texts(true))
        assertFalse(home.binding.aroundMeBottomSheet.isShown)
    }

    @Test
    fun aMapOptionSwitchedOffHidesItsItemsFromTheMap() {
        val (activity, home) = openHomeAroundMe(45.7577, 4.8322)
        pass(600)
        // the map's options, from the around-me bar: the parks switched off
        home.requireView().findViewById<View>(R.id.actionMapOptions).performClick()
        idleMainLooperUntil { pass(20); activity.navController.currentFragment is AroundMeOptionsFragment }
        val options = (activity.navController.currentFragment as AroundMeOptionsFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleMainLooperUntil { pass(20); options.rows().any { it.second == listOf("Park") } }
        options.rows().single { it.second == listOf("Park") }.first.performClick()
        activity.onBackPressed()
        idleMainLooperUntil { pass(20); home.isResumed && home.binding.aroundMeBottomSheet.isShown }
        pass(600)

        // once the map has taken the options in (the clock running), a tap on the park's place finds no marker there:
        // the list stays, with no detail
        idleMainLooperUntil(Duration.ofMillis(100)) {
            home.tapMap(park)
            pass(300)
            !home.binding.detailBottomSheet.isShown || activity.onBackPressed().let { pass(600); false }
        }
        assertFalse(home.binding.detailBottomSheet.isShown)
        assertTrue(home.binding.aroundMeBottomSheet.isShown)
    }

    @Test
    fun aHomeScreenClosedBeforeItShowedClosesQuietly() {
        startMainScreen()
        // Opened again and sent away before it resumed (the screen turned off), then closed by the system.
        val app = RuntimeEnvironment.getApplication()
        val again = Robolectric.buildActivity(MainCalbeRio::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).create().start()
        idleMainLooperUntil { again.get().navController.currentFragment is HomeFragment }
        assertFalse(again.get().navController.currentFragment!!.isResumed)
        again.stop().destroy()
    }

    @Test
    fun backFromARowsScreenTheMapIsAsItWas() {
        val (activity, home) = openHomeAroundMe(45.7577, 4.8322)
        pass(600)
        activity.onBackPressed()
        idleMainLooperUntil { pass(20); home.sheet().rows().any { "Bellecour" in it.second } }
        val camera = home.map().cameraPosition.target

        home.sheet().rows().first { "Bellecour" in it.second }.first.performClick()
        idleMainLooperUntil { pass(20); activity.navController.currentFragment is NextDeparturesFragment }
        activity.onBackPressed()
        idleMainLooperUntil { pass(20); home.view != null && home.binding.homeBottomSheet.isShown }

        // The same place, and the home sheet, not the around-me list.
        assertEquals(camera, home.map().cameraPosition.target)
        assertFalse(home.binding.aroundMeBottomSheet.isShown)
    }
}
