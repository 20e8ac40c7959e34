/*
 * Starts the real main activity under Robolectric over the backend rule, then walks the app's
 * first screens. It covers the bottom tabs and home, the configuration error when the server is
 * down, and the launcher shortcuts read from the manifest. It also covers each tab's back stack,
 * the schedules lines, the menu and its useful links, the rocket hub with its cards and barcode
 * scanner, and deep links. Helpers do the shared steps: select picks a bottom tab by title, launch
 * builds a fresh activity from an intent, rocketCard scrolls the hub's list to a card, and picture
 * paints a camera frame. startMainScreen runs the first-start flow, and a later launch() in the
 * same test then goes straight to the main screen.
 */
package com.`is`.android.views

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.calberio.authentication.ui.password.AuthenticationResetPasswordFragment
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.isSeen
import com.calberio.backend.screenRect
import com.calberio.backend.scrollDownUntil
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.backend.userAt
import com.calberio.homearoundme.ui.home.HomeFragment
import com.calberio.homearoundme.ui.home.idleWithRecentsUntil
import com.calberio.homearoundme.ui.home.sheet
import com.calberio.backend.seenTexts
import com.calberio.device.Camera
import com.calberio.feature.barcode.BarcodeScanningActivity
import com.calberio.search.ui.SearchActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.`is`.android.R
import com.`is`.android.helper.DeepLinkingHelper
import com.`is`.android.views.guiding.GuidingFragment
import com.`is`.android.views.disruptions.DisruptionDetailFragment
import com.`is`.android.views.disruptions.GeneralNetworkTrafficTabFragment
import com.`is`.android.views.base.BaseContentWebViewFragment
import com.`is`.android.views.menu.MenuFragment
import com.`is`.android.views.rocket.ui.RocketHubFragment
import com.`is`.android.views.roadmapv2.RoadMapFragment
import com.`is`.android.views.schedules.SchedulesTabFragment
import com.`is`.android.views.schedules.lines.v2.LinesFragment
import com.`is`.android.views.start.ConfigurationFragment
import com.`is`.android.views.menu.data.model.MenuItemsResponse
import com.`is`.android.views.menu.domain.GetMenuUseCase
import com.`is`.android.views.usefullinks.UsefulLinkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId

/** The start's jobs, run from the real Application and MainCalbeRio, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @get:Rule
    val backend = Backend()

    /**
     * Read on each use, from Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun MainCalbeRio.bar() = findViewById<BottomNavigationView>(R.id.bottom_navigation)

    private fun MainCalbeRio.select(title: String) {
        val menu = bar().menu
        // single() requires exactly one bar item with that title. Setting selectedItemId drives
        // the same navigation as a tap, and idle() lets it finish.
        bar().selectedItemId = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == title }.itemId
        idle()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun startsToTheMainScreenWithItsBottomTabsAndTheHomeTabShowsWhatIsNearby() {
        // Grants fine location and places the user at a fixed point before the start, so the home
        // tab has a position for its nearby panels.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        userAt(45.7577, 4.8322)
        val activity = startMainScreen()
        val menu = activity.bar().menu
        // Items with a blank title are left out of the comparison.
        val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }.filter { it.isNotBlank() }
        assertEquals(listOf("Home", "Schedules", "Services", "Disruption", "Menu"), titles)
        // After the start, the shown screen has the class of the first tab's root fragment.
        assertEquals(activity.rootFragments.first().second.javaClass, activity.navController.currentFragment?.javaClass)

        activity.select("Schedules")
        activity.select("Home")
        val home = activity.navController.currentFragment as HomeFragment
        // the search entry, then the panels under their headers (the sheet's list from its top, where a finger brings it back:
        // a panel that comes in above the rows shown scrolls off the top); no floating button that does nothing
        val shown = listOf("Where to?", "Favorite places", "Home", "Work", "Near me", "Lyon", "19 m", "Bellecour")
        var texts = emptyList<String>()
        // Each round takes the first eight seen texts from "Where to?" on, then scrolls the
        // sheet's list back to its top. The loop ends once they equal the expected list, and texts
        // keeps the last round's reading for the assertion that follows.
        idleWithRecentsUntil {
            texts = home.requireView().seenTexts().dropWhile { it != "Where to?" }.take(8)
            home.sheet().scrollToPosition(0)
            texts == shown
        }
        assertEquals(shown, texts)
        assertFalse(home.binding.floatingActionButton.isShown)
        home.requireView().findViewById<View>(com.calberio.homearoundme.R.id.go_now).performClick()
        // peekNextStartedActivity only looks, so the started intent is still there for
        // nextStartedActivity to take.
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // A later launch goes straight to the main screen.
        assertTrue(launch().navController.currentFragment is HomeFragment)
    }

    /**
     * With no intent given, the package's launcher intent is used. setup() takes the activity
     * through create, start and resume.
     */
    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(MainCalbeRio::class.java,
        intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    @Test
    fun theServerDownAtTheFirstStartShowsTheConfigurationScreensError() {
        // With the stub stopped before the first launch, every request made by the start flow
        // fails.
        backend.stub.stop()
        val activity = launch()
        // Nothing to choose among the sub-networks: the user closes their screen.
        val toolbar = activity.findViewById<Toolbar>(R.id.mainInstantToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        val screen = activity.navController.currentFragment as ConfigurationFragment
        // Waits for any non-blank text. The screen's texts must then be exactly the one connection
        // error.
        idleMainLooperUntil { screen.view?.texts()?.any { it.isNotBlank() } == true }
        assertEquals(listOf("No network connection. Check your connection and try again."), screen.requireView().texts())
    }

    /** The intents of the launcher's shortcuts, by id, as the manifest declares them to a launcher. */
    private fun shortcuts(): Map<String, Intent> {
        // Reads the XML resource named by the activity's android.app.shortcuts meta-data.
        val info = app.packageManager.getActivityInfo(ComponentName(app, MainCalbeRio::class.java), PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(info.metaData.getInt("android.app.shortcuts"))
        val android = "http://schemas.android.com/apk/res/android"
        val intents = mutableMapOf<String, Intent>()
        var id = ""
        // A start tag for shortcut sets the current id, and the next intent tag is stored under
        // that id with its action and target class. Attributes are read in the android namespace.
        // Example: a shortcut "search" followed by its intent gives intents["search"]. A second
        // intent in the same shortcut would replace the first.
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "shortcut") id = xml.getAttributeValue(android, "shortcutId")
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "intent") intents[id] = Intent(xml.getAttributeValue(android, "action"))
                .setClassName(xml.getAttributeValue(android, "targetPackage"), xml.getAttributeValue(android, "targetClass"))
        }
        return intents
    }

    @Test
    fun eachLauncherShortcutOpensItsScreenOnAFirstAndALaterLaunch() {
        val shortcuts = shortcuts()
        assertEquals(setOf("search", "aroundme", "schedules", "infotraffic"), shortcuts.keys)
        // The first launch: the start flow's screens, then the shortcut's screen; the later ones open it at once.
        assertTrue(startMainScreen(shortcuts["infotraffic"]).navController.currentFragment is GeneralNetworkTrafficTabFragment)
        assertTrue(launch(shortcuts["schedules"]).navController.currentFragment is SchedulesTabFragment)
        assertTrue(launch(shortcuts["aroundme"]).navController.currentFragment is HomeFragment)
        // The search asks for the trip's places from the tab's screen.
        val search = launch(shortcuts["search"])
        idleMainLooperUntil { shadowOf(search).peekNextStartedActivity() != null }
        assertEquals(SearchActivity::class.java.name, shadowOf(search).nextStartedActivity.component?.className)
    }

    @Test
    fun eachTabShowsItsScreenAndBackFromAPushedScreenReturnsToItsRoot() {
        val activity = startMainScreen()
        // rootFragments pairs each bottom item with its root fragment, and each tab is selected in
        // turn.
        activity.rootFragments.forEach { (item, root) ->
            activity.bar().selectedItemId = item.itemId
            idle()
            val shown = activity.navController.currentFragment!!
            // The menu tab's root gives way to the menu of the app's configuration.
            assertTrue("${item.title}: $shown", shown.javaClass == root.javaClass || shown is MenuFragment)

            // Pushes a detail screen onto the current tab. Back must then land on the same class
            // that the tab showed before.
            activity.navController.navigate(DisruptionDetailFragment.newInstance())
            idle()
            assertTrue(activity.navController.currentFragment is DisruptionDetailFragment)
            activity.onBackPressed()
            idle()
            assertEquals(shown.javaClass, activity.navController.currentFragment?.javaClass)
        }
    }

    @Test
    fun theSchedulesTabListsTheLinesByMode() {
        val activity = startMainScreen()
        activity.select("Schedules")
        val schedules = activity.navController.currentFragment as SchedulesTabFragment
        // the app bar shows its title and tabs
        assertTrue(activity.findViewById<View>(R.id.mainInstantAppBarLayout).texts(shownOnly = true).containsAll(listOf("Schedules", "Favourites")))
        // a page a mode after the favourites; with no favourite yet, the first mode's lines show
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // The first tab holds the favourites, followed by one tab for each mode in this order.
        assertEquals(listOf("Favourites", "Tram", "Bus"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("T1", "Perrache - Campus"), schedules.linesShown())
        // Index 2 is the Bus tab, so C3 must show in place of T1.
        tabs.getTabAt(2)!!.view.performClick()
        assertEquals(listOf("C3", "Gare Centrale - Croix-Rousse"), schedules.linesShown())
        // The query matches no line, and false only sets the text without submitting it.
        schedules.page().findViewById<SearchView>(R.id.search_view2).setQuery("T9", false)
        assertEquals(listOf("No line matches this search"), schedules.linesShown())
    }

    /**
     * Among the lines pages in the child fragment manager, the resumed one is the page in view;
     * single() requires exactly one of them to be resumed.
     */
    private fun SchedulesTabFragment.page() = childFragmentManager.fragments.filterIsInstance<LinesFragment>().single { it.isResumed }.requireView()

    /** The texts of the lines page in view, once its lines, asked for 300 ms after the last change, are in. */
    private fun SchedulesTabFragment.linesShown(): List<String> {
        // Moves the main looper's clock by 300 ms so the request waiting on the last change goes
        // out. The function then waits until no shown text is "Loading…".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        idleMainLooperUntil { "Loading…" !in page().texts(shownOnly = true) }
        return page().texts(shownOnly = true)
    }

    @Test
    fun aMenuItemOfAnotherNetworkIsRefused() {
        startMainScreen()
        val getMenu = GlobalContext.get().get<GetMenuUseCase>()
        val refused = assertThrows(IllegalStateException::class.java) {
            // Transforming this menu item must throw IllegalStateException, with a message that
            // names both numbers as shown.
            getMenu.transform(MenuItemsResponse.ItemResponse("TICKETING_15"), 0)
        }
        assertEquals("Application 1 cannot handle menu items of 15", refused.message)
    }

    @Test
    fun theMenuOpensAndAnItemOpensItsScreen() {
        val activity = startMainScreen()
        activity.select("Menu")
        val menu = activity.navController.currentFragment as MenuFragment
        val list = menu.requireView().let { root -> (root as ViewGroup).let { v -> v.findViewById<RecyclerView>(R.id.recyclerView) } }
        // Here the result of scrollDownUntil must contain all four titles. The list then goes back
        // to the top and scrolls down again until "Useful links" is shown, because only an
        // attached row can be clicked.
        assertTrue(list.scrollDownUntil().containsAll(listOf("Favorites", "Useful links", "Settings", "Contact us")))
        list.scrollToPosition(0)
        idle()
        list.scrollDownUntil { "Useful links" in list.texts(shownOnly = true) }

        // single() requires exactly one attached row showing that title.
        val usefulLinks = (0 until list.childCount).map { list.getChildAt(it) }.single { "Useful links" in it.texts(shownOnly = true) }
        usefulLinks.performClick()
        idle()
        // the network's useful links, each row with its title and description
        val links = (activity.navController.currentFragment as UsefulLinkFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Two rows, each giving its title and then its description, in the four texts asserted
        // below.
        idleMainLooperUntil { links.childCount == 2 }
        assertEquals(listOf("City network map", "Every line on one plan", "Lost and found", "Tell us what you left on board"),
            links.texts(shownOnly = true))
    }

    @Test
    fun aRocketItemOpensItsTarget() {
        // The centre button shows over the bottom bar, its icon on it, and the rocket's word in the bar below it
        val main = startMainScreen()
        val button = main.findViewById<View>(R.id.primaryBottomBarButton)
        val icon = main.findViewById<ImageView>(R.id.primaryBottomBarIcon)
        val bar = main.findViewById<View>(R.id.bottom_navigation)
        // The icon is drawn inside the button's rectangle on screen.
        assertTrue(button.isSeen() && icon.isSeen() && icon.drawable != null && button.screenRect().contains(icon.screenRect()))
        // The z order puts the icon over the button and the button over the bar. The button's top
        // lies above the bar's top, so it rises out of the bar.
        assertTrue(button.z > bar.z && icon.z > button.z && button.screenRect().top < bar.screenRect().top)
        assertTrue("Services" in bar.seenTexts())
        val activity = startOnTheRocket(main)
        // The Close button, with its word, stands above the sections: it covers no header and no card.
        val hub = (activity.navController.currentFragment as RocketHubFragment).requireView()
        val close = hub.findViewById<TextView>(R.id.closeButton)
        val rows = activity.rocketCard("Book a car").parent as RecyclerView
        // A view's rectangle in screen coordinates, from getLocationOnScreen plus the view's width
        // and height.
        fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        assertEquals("Close", close.text.toString())
        assertTrue(close.width > 0 && close.height > 0 && rows.childCount > 1)
        // The Close button's rectangle must overlap none of the attached rows.
        assertTrue((0 until rows.childCount).none { Rect.intersects(onScreen(close), onScreen(rows.getChildAt(it))) })
        // The car-sharing form is the MaaS module's, which this app lacks: the card ends on the no-MaaS failure.
        activity.rocketCard("Book a car").performClick()
        assertTheNoMaasFailureShows()
        // Dismissed before the next card is used.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        activity.rocketCard("City network map").performClick()
        idle()
        val target = activity.navController.currentFragment as BaseContentWebViewFragment
        // The URL most recently loaded into the shadow WebView: the stub's address plus the
        // network's map path.
        val shown = shadowOf(target.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(backend.stub.address + "InstantCore/v3/networks/1/maps/PLAN-CITY.svg", shown)
    }

    @Test
    fun aCodeScannedFromTheRocketIsLookedUp() {
        val activity = startOnTheRocket()
        activity.rocketCard("Scan a bike").performClick()
        // The card starts the scanner for a result. Robolectric does not launch it, so the test
        // builds BarcodeScanningActivity itself from the captured intent.
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(activity).nextStartedActivityForResult.intent
        val scanner = Robolectric.buildActivity(BarcodeScanningActivity::class.java, scan).setup().get()

        // Nothing readable before the camera: the scanner stays, and looks again.
        Camera.sees = picture { _, _ -> false }
        idle()
        assertFalse(scanner.isFinishing)
        assertTrue(app.getString(R.string.barcode_scan_title) in scanner.window.decorView.texts(shownOnly = true))
        // The encoded 300 by 300 matrix's get(x, y) is true for dark cells, which matches the (x,
        // y) order that picture takes.
        val code = QRCodeWriter().encode("B-101", BarcodeFormat.QR_CODE, 300, 300)
        Camera.sees = picture(code::get)
        // Advances the clock by one second so the scanner looks at the new frame and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(scanner.isFinishing)

        // The code goes back to the rocket, which asks the MaaS service for its vehicles: this app has none.
        shadowOf(activity).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertTheNoMaasFailureShows()
    }

    /**
     * Starts a main screen unless one is given, then opens the hub with the centre button.
     */
    private fun startOnTheRocket(main: MainCalbeRio = startMainScreen()) = main.apply {
        findViewById<View>(R.id.primaryBottomBarButton).performClick()
        idle()
    }

    private fun assertTheNoMaasFailureShows() {
        // Waits for an alert dialog to show, then requires its message to be the no-MaaS text.
        idleMainLooperUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("This action is reserved to MaaS applications", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    private fun MainCalbeRio.rocketCard(title: String): View {
        val list = (navController.currentFragment as RocketHubFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // a card below the screen's end is scrolled to, as a finger would
        idleMainLooperUntil { list.scrollDownUntil { title in list.texts(shownOnly = true) }.let { title in list.texts(shownOnly = true) } }
        // single() requires exactly one attached row showing the title.
        return (0 until list.childCount).map { list.getChildAt(it) }.single { title in it.texts(shownOnly = true) }
    }

    /** A white picture of 300 by 300 pixels, black where [black] says. */
    private fun picture(black: (Int, Int) -> Boolean) = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
        // Sets every one of the 90,000 pixels: black where the predicate holds, white elsewhere.
        for (x in 0 until 300) for (y in 0 until 300) setPixel(x, y, if (black(x, y)) Color.BLACK else Color.WHITE)
    }

    private fun open(vararg link: Pair<String, String>) =
        startMainScreen(Intent(Intent.ACTION_VIEW, DeepLinkingHelper.buildDeepLinkUri(mapOf(*link)))).navController.currentFragment

    @Test
    fun eachKindOfDeepLinkOpensItsScreen() {
        // The link that a guidance's notification opens, as the guidance builds it.
        assertTrue(open("featureName" to "journeyRoadmapGuidance") is GuidingFragment)
        // The trip search between the link's places, with its journeys leaving at the link's time (in the network's zone).
        val leaving = LocalDateTime.of(2031, 5, 4, 9, 15).atZone(ZoneId.of("Europe/Paris")).toOffsetDateTime().toString()
        val trip = open("featureName" to "tripSearch", "fromLat" to "45.7494", "fromLon" to "4.8260", "fromName" to "Perrache",
            "toLat" to "45.7578", "toLon" to "4.8320", "toName" to "Bellecour", "departureTime" to leaving)!!
        val shown = { trip.requireActivity().window.decorView.texts(shownOnly = true) }
        val journey = listOf("Leave at Sun 4 May 09h15", "Perrache", "Bellecour", "9:15 AM", "T1")
        idleMainLooperUntil { shown().containsAll(journey) }
        assertTrue(shown().toString(), shown().containsAll(journey))
        // A trip without its destination is refused.
        assertTrue(open("featureName" to "tripSearch", "fromLat" to "45.7494", "fromLon" to "4.8260") is HomeFragment)
        assertEquals("This link cannot be opened.", ShadowToast.getTextOfLatestToast())
        assertTrue(open("featureName" to "resetPassword", "email" to "jane.doe@example.org", "token" to "T0K3N") is AuthenticationResetPasswordFragment)
        assertTrue(open("featureName" to "favoriteJourney", "name" to "Work") is RoadMapFragment)
        // An unrecognised featureName also ends on the home screen.
        assertTrue(open("featureName" to "somethingElse") is HomeFragment)
    }
}
