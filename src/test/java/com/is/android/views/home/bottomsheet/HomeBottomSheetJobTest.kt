package com.`is`.android.views.home.bottomsheet

import android.Manifest
import android.app.Activity
import android.os.Looper
import com.calberio.backend.userAt
import com.calberio.backend.Backend
import com.calberio.core.feature.home.HomeItem
import com.calberio.search.domain.GetRecentItemsIntentService
import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import com.`is`.android.views.home.bottomsheet.adapter.CardsSettings
import com.`is`.android.views.home.bottomsheet.adapter.Favorite
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteHeader
import com.`is`.android.views.home.bottomsheet.adapter.HomeProximity
import com.`is`.android.views.home.bottomsheet.adapter.ProximityHeader
import com.`is`.android.views.home.bottomsheet.adapter.UnsetFavorite
import com.calberio.repository.core.data.transport.home.HomeSettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calberio.backend.BackendStub
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.startMainScreen
import com.calberio.backend.openMenuRow
import com.calberio.backend.idle
import com.calberio.backend.texts
import com.calberio.homearoundme.ui.home.HomeFragment
import com.`is`.android.R
import com.`is`.android.components.view.RegisterItem
import com.`is`.android.views.authentication.login.LoginManagerActivity
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home bottom sheet, through the app's Koin definitions, on the backend stand-in's network and stops. */
@RunWith(RobolectricTestRunner::class)
class HomeBottomSheetJobTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()

    @Before
    fun grantTheLocation() =
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)


    private fun HomeBottomSheetViewModel.awaitList(done: (List<HomeItem>) -> Boolean): List<HomeItem> {
        val end = System.currentTimeMillis() + 20_000
        while (!done(bottomSheetList.value.orEmpty()) && System.currentTimeMillis() < end) {
            // The recent places come from the search feature's service, which the system would start.
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == GetRecentItemsIntentService::class.java.name }?.let {
                Robolectric.buildIntentService(GetRecentItemsIntentService::class.java, it).create().startCommand(0, 1)
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return bottomSheetList.value.orEmpty()
    }

    @Test
    fun theSheetListsTheFavouritePlacesThenTheStopsNearTheUserAsTheNetworkOrdersThem() {
        userAt(45.7577, 4.8322)
        koin.get<FavoritesManagerImpl>().addFavoritePlace(FavoritePlaceRequest().apply {
            id = "home-1"
            label = "Maison"
            picto = FavoritePlace.Icon.HOME
            address = ISAddress().apply { name = "1 rue de la Gare"; city = "Lyon"; lat = 45.7600; lon = 4.8580 }
        })

        val list = koin.get<HomeBottomSheetViewModel>().awaitList { items -> items.any { it is HomeProximity } && items.any { it is Favorite } }

        // The network orders FAVOURITE_PLACES, then NEAR_STOPAREAS (BANNERS is not the sheet's).
        assertTrue(list.first() is FavoriteHeader)
        assertEquals(listOf("Maison"), list.filterIsInstance<Favorite>().map { it.title })
        // No work place saved: its unset card asks for one.
        assertEquals(listOf(FavoritePlace.Icon.WORK), list.filterIsInstance<UnsetFavorite>().map { it.favoriteIcon })
        val proximityStart = list.indexOfFirst { it is ProximityHeader }
        assertTrue(list.indexOfLast { it is Favorite || it is UnsetFavorite } < proximityStart)
        val stops = list.filterIsInstance<HomeProximity>()
        assertEquals("BELL", stops.first().proximity.stopArea.id)
        // The cards' settings row, when the app has it, closes the list.
        assertTrue(list.subList(proximityStart + 1, list.size).filterNot { it is CardsSettings }.all { it is HomeProximity })
    }

    @Test
    fun theUsersCardsSettingsHideAPanelTheNetworkLists() {
        userAt(45.7577, 4.8322)
        runBlocking {
            koin.get<HomeSettingsRepository>().updateState(linkedMapOf("NEAR_STOPAREAS" to true, "FAVOURITE_PLACES" to false))
        }

        val list = koin.get<HomeBottomSheetViewModel>().awaitList { items -> items.any { it is HomeProximity } }

        assertTrue(list.first() is ProximityHeader)
        assertTrue(list.none { it is FavoriteHeader || it is Favorite || it is UnsetFavorite })
    }
}

/** A signed-in user's home sheet, from the app's start, on a network whose home lists the ride-sharing trips proposed to the user first. */
@RunWith(RobolectricTestRunner::class)
class SignedInHomeSheetJobTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend(BackendStub(File.createTempFile("network", ".json").apply {
        writeText(File("stubs/backend/network.json").readText().replace("\"homePanel\": [", "\"homePanel\": [\"PROPOSED_RIDESHARING_TRIPS\", "))
    }))

    @Test
    fun aSignedInUsersSheetShowsTheRidesProposedToThem() {
        // Jane, at home, signs in from the menu's Register row by typing on the sign-in screen, then goes home.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        userAt(45.7577, 4.8322)
        val home = startMainScreen()
        val entry = home.openMenuRow("Register")
        entry.requireView().findViewById<View>(R.id.ButtonSubmit).performClick()
        val signIn = shadowOf(home).nextStartedActivityForResult.intent
        val login = Robolectric.buildActivity(LoginManagerActivity::class.java, signIn).setup().get()
        idleMainLooperUntil { login.findViewById<RegisterItem>(R.id.EditLogin) != null }
        login.findViewById<RegisterItem>(R.id.EditLogin).setText("jane.doe@example.org")
        login.findViewById<RegisterItem>(R.id.EditPassword).setText("Secret-2024")
        login.findViewById<View>(R.id.ButtonSubmit).performClick()
        idleMainLooperUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).let { login.isFinishing } }
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, null)
        idle()
        home.findViewById<View>(R.id.navigation_home).performClick()
        idleMainLooperUntil { home.navController.currentFragment is HomeFragment }
        // The sheet's last row reloads its cards: it pages through the rides of the other drivers, the shortest first.
        idleMainLooperUntil { (home.window.decorView.findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)?.adapter?.itemCount ?: 0) > 1 }
        val sheet = home.window.decorView.findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)
        sheet.scrollToPosition(sheet.adapter!!.itemCount - 1)
        val settings = { home.window.decorView.findViewById<TextView>(R.id.button)?.takeIf { it.text == app.getString(R.string.home_bottom_sheet_settings) } }
        idleMainLooperUntil { settings() != null }
        settings()!!.performClick()
        val pager = { home.window.decorView.findViewById<ViewPager2>(R.id.view_pager) }
        idleMainLooperUntil { sheet.scrollToPosition(0).let { (pager()?.adapter?.itemCount ?: 0) > 0 && pager().texts(shownOnly = true).isNotEmpty() } }
        val page = (pager().getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals(2, pager().adapter!!.itemCount)
        assertEquals(listOf("Lyon", "Lyon"), page.texts(shownOnly = true).take(2))
    }
}
