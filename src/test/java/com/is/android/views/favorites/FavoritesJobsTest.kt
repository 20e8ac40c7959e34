/*
 * Drives the favourites screens under Robolectric from the main screen, against a backend rule run
 * at a fixed time. Places are added through the create activity and then the search activity. Each
 * of those is built by hand from the intent the previous screen recorded, and the result goes back
 * to the main activity by hand. Lines are starred from their detail page, and favourite schedules
 * are written straight into the database, then read on the Schedules tab. Most waits run the main
 * looper with idleMainLooperUntil, several calling pass(20) on each round, until the screen shows
 * the expected state.
 */
package com.`is`.android.views.favorites

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.model.core.data.transport.Modes
import com.calberio.backend.backendAtFixedNow
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.isSeen
import com.calberio.backend.openMenuRow
import com.calberio.backend.startMainScreen
import com.calberio.backend.seenTexts
import com.calberio.backend.texts
import com.calberio.homearoundme.ui.home.pass
import com.calberio.homearoundme.ui.home.rows
import com.calberio.search.ui.SearchActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.`is`.android.R
import com.`is`.android.favorites.domain.ISLine
import com.`is`.android.favorites.domain.ISStopArea
import com.`is`.android.favorites.repository.local.db.FavoritesDatabase
import com.`is`.android.favorites.repository.local.db.entity.FavoriteSchedule
import com.`is`.android.favorites.repository.local.db.entity.FavoriteType
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.disruptions.FavoriteLineDisruptionLayout
import com.`is`.android.views.favorites.favoritedestinations.FavoriteDestinationCreateActivity
import com.`is`.android.views.favorites.favoritedestinations.FavoriteDestinationListFragment
import com.`is`.android.views.favorites.favoritelines.FavoriteLinesListFragment
import com.`is`.android.views.schedules.favoritesv2.FavoriteNextDeparturesV2Fragment
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesFragment
import com.`is`.android.views.schedules.openLine
import com.`is`.android.views.schedules.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The favourites as a user keeps them: places added from the menu's Favorites, lines made favourite from their page. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobsTest {

    /**
     * Built with backendAtFixedNow, so the backend runs at a fixed time.
     */
    @get:Rule
    val backend = Backend(backendAtFixedNow())

    /** The menu's Favorites, its tab [title]; gives the tab's page once shown. */
    private inline fun <reified T : Fragment> MainCalbeRio.favorites(title: String): View {
        // Opens Favorites from the menu, selects the tab by its title, then waits for a resumed
        // child fragment of type T under the current destination. Several of type T may exist, so
        // the resumed one is returned.
        openMenuRow(getString(R.string.menu_item_favorites))
        tab(title)
        idleMainLooperUntil { navController.currentFragment!!.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return navController.currentFragment!!.childFragmentManager.fragments.filterIsInstance<T>().single { it.isResumed }.requireView()
    }

    /** Taps the page's add button, the icon [icon], searches [query] from the address and picks [place], then validates; gives the toast's text. */
    private fun MainCalbeRio.addPlace(page: View, icon: String, query: String, place: String): String? {
        // The page has two add buttons, the list's and the empty view's; the first one shown is
        // tapped.
        listOf(R.id.add_favorite_destination, R.id.buttonEmptyView).map { page.findViewById<View>(it) }.first { it.isShown }.performClick()
        // Robolectric does not start the create screen, so it is built from the intent the main
        // activity recorded for a result.
        val form = Robolectric.buildActivity(FavoriteDestinationCreateActivity::class.java, shadowOf(this).nextStartedActivityForResult.intent).setup().get()
        // the address to tap shows its hint and the button its word, each with a width and a height
        val fields = listOf(form.findViewById<TextView>(R.id.adresse), form.findViewById<TextView>(R.id.buttonValid))
        // Reads the text, or the hint when the text is empty, of views laid out with a size. The
        // address is empty at first, so its hint is read.
        assertEquals(listOf("Address", "Add"), fields.filter { it.width > 0 && it.height > 0 }.map { "${it.text.ifEmpty { it.hint }}" })
        val icons = form.findViewById<ViewGroup>(R.id.favorites_icons)
        (0 until icons.childCount).map { icons.getChildAt(it) }.single { it.texts() == listOf(icon) }.performClick()
        form.findViewById<View>(R.id.adresse).performClick()
        pass(20)
        // The address field starts the search with a plain start, not for a result, so
        // nextStartedActivity is read.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        search.findViewById<EditText>(com.calberio.search.R.id.searchEditText).setText(query)
        val found = search.findViewById<RecyclerView>(com.calberio.search.R.id.searchRecyclerView)
        // Each row comes as its view paired with its texts, and the place is matched on the row's
        // first text.
        idleMainLooperUntil { found.rows().any { it.second.firstOrNull() == place } }
        found.rows().first { it.second.firstOrNull() == place }.first.performClick()
        val address = form.findViewById<TextView>(R.id.adresse)
        // Picking a result fills the form's address asynchronously.
        idleMainLooperUntil { pass(20); address.text.toString() == place }
        // Clearing the toasts makes the wait below see only the toast from this validation.
        ShadowToast.reset()
        form.findViewById<View>(R.id.buttonValid).performClick()
        idleMainLooperUntil { pass(20); ShadowToast.getTextOfLatestToast() != null }
        // Only a finishing form has its result code and data passed back to the main activity by
        // hand; if the form is still open, nothing is passed.
        if (form.isFinishing) shadowOf(this).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        return ShadowToast.getTextOfLatestToast()
    }

    /** The places' rows: each its name and address. */
    private fun View.listed(): List<List<String>> =
        findViewById<RecyclerView>(R.id.container_favorite).let { list -> (0 until list.childCount).map { list.getChildAt(it).texts() } }

    @Test
    fun placesAddedAreListedTheSameOneRefusedAndARemovedOneGone() {
        // Two places are added under different icons and listed in the order added. The first
        // place added again under a third icon gets the already-exists message.
        val main = startMainScreen()
        val page = main.favorites<FavoriteDestinationListFragment>(main.getString(R.string.favorite_trips_tab_destination))
        assertEquals(main.getString(R.string.favorite_added), main.addPlace(page, "Home", "bellecour", "Parking Bellecour"))
        assertEquals(main.getString(R.string.favorite_added), main.addPlace(page, "Sport", "perrache", "Perrache"))
        idleMainLooperUntil { page.listed().size == 2 }
        assertEquals(listOf(listOf("Home", "Parking Bellecour"), listOf("Sport", "Perrache")), page.listed())
        // the same place again, under another icon
        assertEquals(main.getString(R.string.favorite_already_exist), main.addPlace(page, "Work", "bellecour", "Parking Bellecour"))

        // Deletes the first row through its menu button.
        val list = page.findViewById<RecyclerView>(R.id.container_favorite)
        // a row's menu button shows, with a width and a height, beside its name and address
        val more = list.getChildAt(0).findViewById<View>(R.id.menu)
        assertEquals(true, more.width > 0 && more.height > 0)
        more.performClick()
        // Waits until some view under the root shows the delete label, then looks up the bottom
        // sheet fragment tagged BottomSheetMenu.
        idleMainLooperUntil { main.window.decorView.rootView.texts().contains(main.getString(R.string.delete)) }
        val menu = main.supportFragmentManager.findFragmentByTag("BottomSheetMenu")!!.requireView() as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) }.single { it.texts() == listOf(main.getString(R.string.delete)) }.performClick()
        // Once the delete is done, only the second place remains.
        idleMainLooperUntil { pass(20); page.listed().size == 1 }
        assertEquals(listOf(listOf("Sport", "Perrache")), page.listed())
    }

    /** Taps the line detail's star, in its toolbar, and waits until it tells the line is a favourite. */
    private fun MainCalbeRio.tapStar() {
        // Finds the first FavoriteLineDisruptionLayout in the window's views, searching depth
        // first.
        fun View.star(): FavoriteLineDisruptionLayout? = this as? FavoriteLineDisruptionLayout
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).star() } }
        idleMainLooperUntil { window.decorView.star()?.isShown == true }
        window.decorView.star()!!.performClick()
        // The wait ends when the star's contentDescription equals the favorite_deleted string
        // after the tap.
        idleMainLooperUntil { pass(20); window.decorView.star()?.contentDescription == getString(R.string.favorite_deleted) }
    }

    @Test
    fun linesMadeFavouriteFromTheirPageAreListedInTheirOrder() {
        val main = startMainScreen()
        // Each line is opened by its mode and name, and back returns to the main screen before the
        // next line is opened.
        main.openLine("Bus", "C3")
        main.tapStar()
        main.onBackPressed()
        main.openLine("Tram", "T1")
        main.tapStar()

        val page = main.favorites<FavoriteLinesListFragment>(main.getString(R.string.favorite_trips_tab_lines))
        val list = page.findViewById<RecyclerView>(R.id.results_list)
        idleMainLooperUntil { list.childCount == 2 }
        // Each row's stop_name text is read in list order, which is the order in which the lines
        // were starred.
        assertEquals(listOf("Gare Centrale - Croix-Rousse", "Perrache - Campus"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.stop_name).text.toString() })
        // Set alerts acts on network 18 only, and this network shows it on no row
        assertEquals(listOf(false, false), (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.monitorings_layout).isSeen() })
    }

    /** Keeps [favourite] on the device, then opens the Schedules tab's Favourites page: gives its list once it holds the one row. */
    private fun MainCalbeRio.favouriteSchedules(favourite: FavoriteSchedule): RecyclerView {
        // Writes the favourite straight into the local database, without going through the UI.
        GlobalContext.get().get<FavoritesDatabase>().insertFavoriteSchedule(favourite)
        val bar = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Selects the bottom bar's item titled Schedules; single fails if no item or several items
        // have that title.
        bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.single { it.title == "Schedules" }.itemId
        idle()
        tab("Favourites")
        // The list belongs to the resumed FavoriteNextDeparturesV2Fragment among the current
        // destination's child fragments.
        val list = navController.currentFragment!!.childFragmentManager.fragments.filterIsInstance<FavoriteNextDeparturesV2Fragment>()
            .single { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.results_list)
        // Waits until exactly one row is laid out: the inserted favourite.
        idleMainLooperUntil { list.childCount == 1 }
        return list
    }

    @Test
    fun aStopKeptAsFavouriteScheduleOpensItsNextDeparturesFromTheSchedulesTab() {
        // A stop-area favourite with no line. Tapping its row must navigate to the next-departures
        // screen.
        val main = startMainScreen()
        // a stop kept as favourite without a line, as the device holds it
        val list = main.favouriteSchedules(FavoriteSchedule("FS1", FavoriteType.STOPAREA,
            stopArea = ISStopArea().apply { id = "GARE"; name = "Gare Centrale"; city = "Lyon"; lat = 45.7605; lon = 4.8590 }))
        assertTrue("Gare Centrale" in list.getChildAt(0).texts())
        list.getChildAt(0).performClick()
        idle()
        assertTrue(main.navController.currentFragment is NextDeparturesFragment)
    }

    @Test
    fun aLinesFavouriteScheduleShowsTheLinesShortName() {
        val main = startMainScreen()
        // A line-and-stop favourite. Its row must show the line's short name and the stop's name.
        val list = main.favouriteSchedules(FavoriteSchedule("FS2", FavoriteType.LINE_STOPAREA,
            line = ISLine().apply { id = "C3"; sname = "C3"; mode = Modes.BUS; color = "00A0E1"; textColor = "FFFFFF" },
            stopArea = ISStopArea().apply { id = "HDV"; name = "Hotel de Ville"; city = "Lyon" }))
        // containsAll lets the row show other texts besides these two.
        assertTrue(list.getChildAt(0).seenTexts().containsAll(listOf("C3", "Hotel de Ville")))
    }
}
