package com.`is`.android.views.home.bottomsheet

import android.Manifest
import com.calberio.backend.userAt
import com.calberio.backend.openMenuRow
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.pointTheAppHere
import com.calberio.backend.texts
import com.calberio.backend.seenTexts
import com.calberio.homearoundme.ui.home.HomeFragment
import com.calberio.homearoundme.ui.home.backToTheSheet
import com.calberio.homearoundme.ui.home.idleWithRecentsUntil
import com.calberio.homearoundme.ui.home.openHomeAroundMe
import com.calberio.homearoundme.ui.home.pass
import com.calberio.homearoundme.ui.home.runRecentPlacesService
import com.calberio.homearoundme.ui.home.rows
import com.calberio.homearoundme.ui.home.searchFromTheBar
import com.calberio.homearoundme.ui.home.sheet
import com.calberio.repository.core.data.transport.home.HomeSettingsRepository
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteHeader
import com.`is`.android.views.home.bottomsheet.adapter.HomeProximity
import com.`is`.android.views.home.bottomsheet.adapter.ProximityHeader
import com.`is`.android.views.home.bottomsheet.adapter.ProposedTripsHeader
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.`is`.android.views.home.bottomsheet.adapter.UnsetFavorite
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calberio.backend.BackendStub
import com.calberio.backend.idle
import com.calberio.backend.scrollDownUntil
import com.`is`.android.R
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home bottom sheet, on the home screen and through the app's Koin definitions, on the backend stand-in's network and stops. */
@RunWith(RobolectricTestRunner::class)
class HomeBottomSheetJobTest {

    @get:Rule
    val backend = Backend()

    /** The home screen's sheet once two places were searched from its bar: they are its recent places. */
    private fun sheetWithTwoRecentPlaces(): Pair<MainCalbeRio, HomeFragment> = openHomeAroundMe(45.7577, 4.8322).also { (_, home) ->
        home.searchFromTheBar("perrache")
        home.searchFromTheBar("bellecour")
        home.backToTheSheet()
    }

    private fun HomeFragment.texts() = sheet().rows().map { it.second }

    @Test
    fun refreshingTheSheetTwiceShowsEachPanelOnce() {
        val (_, home) = sheetWithTwoRecentPlaces()
        // The network's order: the favourite places (none saved: home and work to set, then the recent places under their header), the stops near the user.
        val shown = listOf(listOf("Favorite places"), listOf("Home"), listOf("Work"), listOf("Recent searches"), listOf("Bellecour", "Lyon"), listOf("Perrache", "Lyon"),
            listOf("Near me"), listOf("Lyon", "19 m", "Bellecour", "T1"), listOf("Customise this screen"))
        assertEquals(shown, home.texts())

        repeat(2) {
            home.sheet().rows().last().first.findViewById<View>(R.id.button).performClick()
            idleMainLooperUntil { pass(20); runRecentPlacesService() }
            pass(500)
        }
        assertEquals(shown, home.texts())
    }

    /** The recent place [place]'s row, when the sheet shows it (a favourite's reads the same, and tells what it is). */
    private fun HomeFragment.recent(place: String) = sheet().rows().map { it.first }.firstOrNull { row ->
        row.texts().map(String::trim).filter(String::isNotEmpty) == listOf(place, "Lyon") &&
            row.findViewById<View>(R.id.item_container)?.contentDescription?.startsWith("Favourite") != true
    }

    /** The favourite place [place]'s row, when the sheet shows it. */
    private fun HomeFragment.favourite(place: String) =
        sheet().rows().map { it.first }.firstOrNull { it.findViewById<View>(R.id.item_container)?.contentDescription == "Favourite place $place." }

    /** Taps [row]'s menu button: gives the menu just opened (the one before may still be closing). */
    private fun HomeFragment.menu(row: View): View {
        row.findViewById<View>(R.id.more).performClick()
        pass(20)
        return requireActivity().supportFragmentManager.fragments.last { it.tag == "BottomSheetMenu" }.requireView()
    }

    private fun View.tap(entry: String) = (this as ViewGroup).children.first { (it as TextView).text == entry }.performClick()

    private fun HomeFragment.screen() = requireActivity().window.decorView.texts(true).map(String::trim)

    @Test
    fun aRecentPlaceMadeFavouriteShowsAmongTheFavouritesAndEachPlaceOpensItsOwnTripSearch() {
        val (activity, home) = sheetWithTwoRecentPlaces()
        home.menu(home.recent("Perrache")!!).tap("Add")
        // A favourite now, it leaves the recent places.
        idleWithRecentsUntil { home.favourite("Perrache") != null && home.recent("Perrache") == null }
        assertNull(home.recent("Perrache"))

        // The favourite, then the other recent place, each opens its own trip search.
        home.favourite("Perrache")!!.findViewById<View>(R.id.item_container).performClick()
        idleMainLooperUntil { pass(20); "Perrache - Lyon" in home.screen() }
        activity.onBackPressed()
        idleWithRecentsUntil { home.view != null && home.sheet().rows().any { it.second == listOf("Bellecour", "Lyon") } }
        home.recent("Bellecour")!!.findViewById<View>(R.id.item_container).performClick()
        idleMainLooperUntil { pass(20); "Bellecour - Lyon" in home.screen() }
        assertFalse("Perrache - Lyon" in home.screen())
    }

    @Test
    fun aFavouritePlaceDeletedAfterItsTripSearchLeavesItsRecentPlaceListedOnce() {
        val (activity, home) = openHomeAroundMe(45.7577, 4.8322)
        val place = "Musee des Beaux-Arts"
        home.searchFromTheBar("musee")
        home.backToTheSheet()
        home.menu(home.recent(place)!!).tap("Add")
        idleWithRecentsUntil { home.favourite(place) != null }
        // Its trip search, from the favourite, keeps the place among the recent places too.
        home.favourite(place)!!.findViewById<View>(R.id.item_container).performClick()
        idleMainLooperUntil { pass(20); "$place - Lyon" in home.screen() }
        activity.onBackPressed()
        idleWithRecentsUntil { home.view != null && home.favourite(place) != null }
        home.menu(home.favourite(place)!!).tap("Delete")
        idleWithRecentsUntil { home.favourite(place) == null && home.texts().contains(listOf(place, "Lyon")) }
        pass(500)
        idleWithRecentsUntil { true }
        assertEquals(1, home.sheet().rows().count { it.first.seenTexts().map(String::trim) == listOf(place, "Lyon") })
    }

    /** The Home tab's sheet of [email], signed in from the menu's account row through the app's sign-in form. */
    private fun homeSignedInAs(email: String): HomeFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        userAt(45.7577, 4.8322)
        val main = startMainScreen()
        main.signIn(email, "Secret-2024")
        main.findViewById<View>(R.id.navigation_home).performClick()
        idleMainLooperUntil { pass(20); (main.navController.currentFragment as? HomeFragment)?.view != null }
        return (main.navController.currentFragment as HomeFragment).also { home -> idleWithRecentsUntil { listOf("Favorite places") in home.texts() } }
    }

    @Test
    fun aSignedInUserSeesTheTicketsInUseOnTheSheet() {
        val home = homeSignedInAs("jane.doe@example.org")
        idleWithRecentsUntil { home.texts().contains(listOf("Day pass")) }
        // Her two validated tickets lead the sheet; the 10-trip book, bought but not validated, is not in use.
        assertEquals(listOf(listOf("Single trip"), listOf("Day pass"), listOf("Favorite places")), home.texts().take(3))
        assertFalse(home.texts().contains(listOf("10-trip book")))
    }

    @Test
    fun aSignedInUserWithNoTicketInUseSeesNoETicketPanel() {
        val home = homeSignedInAs("john.roe@example.org")
        pass(1000)
        assertEquals(listOf("Favorite places"), home.texts().first())
        assertFalse(home.texts().contains(listOf("Single trip")))
    }

    @Test
    fun theUsersCardsSettingsHideAPanelTheNetworkLists() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        userAt(45.7577, 4.8322)
        backend.stub.pointTheAppHere()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<HomeSettingsRepository>().updateState(linkedMapOf("NEAR_STOPAREAS" to true, "FAVOURITE_PLACES" to false))
        }

        val model = koin.get<HomeBottomSheetViewModel>()
        idleWithRecentsUntil { model.bottomSheetList.value.orEmpty().any { it is HomeProximity } }
        val list = model.bottomSheetList.value!!

        assertTrue(list.first() is ProximityHeader)
        assertTrue(list.none { it is FavoriteHeader || it is UnsetFavorite })
    }
}

/** A signed-in user's home sheet, from the app's start, on a network whose home lists the ride-sharing trips proposed to the user first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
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
        fun sheetList() = home.window.decorView.findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)
        idleWithRecentsUntil { sheetList()?.texts()?.contains("Favorite places") == true }
        home.signIn("jane.doe@example.org", "Secret-2024")
        home.findViewById<View>(R.id.navigation_home).performClick()
        idleMainLooperUntil { home.navController.currentFragment is HomeFragment }
        // The panels that the sign-in brings come in above the rows shown: the sheet shows its first panel from its top, without a drag.
        fun items() = (sheetList()?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items.orEmpty()
        idleWithRecentsUntil { items().firstOrNull() is ProposedTripsHeader && items().any { it is EticketInUse } && items().any { it is HomeProximity } }
        idle()
        assertEquals(0 to 0, sheetList().getChildAt(0).let { sheetList().getChildAdapterPosition(it) to it.top })
        // The sheet's last row reloads its cards: it pages through the rides of the other drivers, the shortest first.
        idleMainLooperUntil { (home.window.decorView.findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)?.adapter?.itemCount ?: 0) > 1 }
        val sheet = home.window.decorView.findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)
        sheet.scrollToPosition(sheet.adapter!!.itemCount - 1)
        val settings = { home.window.decorView.findViewById<TextView>(R.id.button)?.takeIf { it.text == app.getString(R.string.home_bottom_sheet_settings) } }
        idleMainLooperUntil { settings() != null }
        settings()!!.performClick()
        val pager = { home.window.decorView.findViewById<ViewPager2>(R.id.view_pager) }
        val page = { (pager()?.getChildAt(0) as? RecyclerView)?.getChildAt(0)?.texts(shownOnly = true)?.take(2) }
        // the sheet may still reload its cards: its proposed rides are waited for
        // (the panels from the sheet's top, scrolled down as a finger does until the rides show)
        fun shown() = pager()?.adapter?.itemCount == 2 && page() == listOf("Lyon", "Lyon")
        idleMainLooperUntil(Duration.ofMillis(100)) { sheet.scrollToPosition(0); idle(); sheet.scrollDownUntil(::shown); shown() }
        assertEquals(2, pager().adapter!!.itemCount)
        assertEquals(listOf("Lyon", "Lyon"), page())
    }
}
