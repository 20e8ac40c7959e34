package com.calberio.route

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.backendAtFixedNow
import com.calberio.backend.fixedNow
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.isSeen
import com.calberio.backend.screenRect
import com.calberio.backend.scrollDownUntil
import com.calberio.backend.seenTexts
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.homearoundme.ui.home.tapScreen
import com.calberio.core.utilities.result.Result
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.route.data.journey.model.JourneyItem
import com.calberio.route.domain.AddAvoidLineService
import com.calberio.route.domain.AddAvoidStopService
import com.calberio.route.domain.GetJourneyUseCase
import com.calberio.route.domain.GetSavedJourneyRequestUseCase
import com.calberio.route.domain.SaveJourneyRequestUseCase
import com.calberio.route.ui.RouteFragment
import com.calberio.search.ui.SearchActivity
import com.google.android.material.tabs.TabLayout
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.base.fragments.GenericMapFragment
import com.`is`.android.views.guiding.GuidingFragment
import com.`is`.android.views.guiding.geofencing.GuidingService
import com.`is`.android.views.roadmapv2.RoadMapFragment
import com.`is`.android.views.roadmapv2.timeline.view.steps.stand.StandDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/** Trip search: two places searched from the home screen, their journeys, a journey's road map and guidance, a date, an avoided stop. */
@RunWith(RobolectricTestRunner::class)
class TripSearchJobTest {

    @get:Rule
    val backend = Backend(backendAtFixedNow())
    private val koin get() = GlobalContext.get()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun request(from: LatLng, to: LatLng) = JourneyRequest(
        from = JourneyRequest.From(Poi(name = "From", latLng = from)),
        to = JourneyRequest.To(Poi(name = "To", latLng = to)),
        date = JourneyRequest.RouteDateType.DepartureAt(Date.from(fixedNow.toInstant())),
    )

    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    /** Taps the menu row or the dialog's view that shows [text]. */
    private fun View.tapRow(text: String) {
        if (this is TextView && this.text.toString() == text) performClick()
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { group.getChildAt(it).tapRow(text) } }
    }

    /** Picks [name] among the places found for [typed] in the search screen's list. */
    private fun SearchActivity.pick(typed: String, name: String) {
        findViewById<EditText>(R.id.searchEditText).setText(typed)
        val places = findViewById<RecyclerView>(R.id.searchRecyclerView)
        idleMainLooperUntil { name in places.texts(shownOnly = true) }
        places.rows().first { name in it.texts() }.performClick()
    }

    /** The trip search [from] the Bellecour car park to the campus library, as the home's search bar asks for both ends; the search screen checked on the [first] search. */
    private fun MainCalbeRio.searchTrip(first: Boolean = true, from: String = "Parking Bellecour"): RouteFragment {
        findViewById<View>(R.id.addressInput).performClick()
        idle()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        val field = search.findViewById<EditText>(R.id.searchEditText)
        if (!first) {
            search.pick(from.lowercase(), from)
            idleMainLooperUntil { "Recent searches" in search.findViewById<View>(R.id.searchRecyclerView).texts(shownOnly = true) }
            search.pick("bibliotheque", "Bibliotheque du Campus")
            idleMainLooperUntil { navController.currentFragment is RouteFragment }
            return navController.currentFragment as RouteFragment
        }
        assertEquals("From where?", field.hint.toString())
        // A misspelt name finds nothing, and the screen says so.
        field.setText("bellecourr")
        idleMainLooperUntil { "No results" in search.findViewById<View>(R.id.searchRecyclerView).texts(shownOnly = true) }
        assertTrue("No results" in search.findViewById<View>(R.id.searchRecyclerView).texts(shownOnly = true))
        search.pick("parking bellecour", "Parking Bellecour")
        // The second end: the field is cleared and asks where to, over the recent searches, the origin among them.
        idleMainLooperUntil { "Recent searches" in search.findViewById<View>(R.id.searchRecyclerView).texts(shownOnly = true) }
        assertEquals("" to "Where to?", field.text.toString() to field.hint.toString())
        assertEquals(listOf("Recent searches", "Parking Bellecour"), search.findViewById<View>(R.id.searchRecyclerView).texts(shownOnly = true))
        search.pick("bibliotheque", "Bibliotheque du Campus")
        idleMainLooperUntil { navController.currentFragment is RouteFragment }
        return navController.currentFragment as RouteFragment
    }

    private fun RouteFragment.results() = (childFragmentManager.findFragmentByTag("f0")?.view ?: requireView()).findViewById<RecyclerView>(R.id.recyclerView)

    /** Opens the first journey of the trip search's list in the road map. */
    private fun MainCalbeRio.openFirstJourney(search: RouteFragment): View {
        idleMainLooperUntil { search.results().childCount > 0 }
        return openJourney(search.results().rows().first())
    }

    /** Taps a journey's [row] and gives the road map's steps once they show. */
    private fun MainCalbeRio.openJourney(row: View): RecyclerView {
        row.performClick()
        idleMainLooperUntil { navController.currentFragment is RoadMapFragment }
        val timeline = findViewById<RecyclerView>(R.id.road_map_fragment_recycler_view)
        idleMainLooperUntil { timeline.childCount > 3 }
        return timeline
    }

    @Test
    fun aTripSearchedFromTheHomeOpensInTheRoadMapWithItsTimesAndStopsAndIsGuidedAsTheDeviceMoves() {
        val activity = startMainScreen()
        val search = activity.searchTrip()
        idleMainLooperUntil { search.results().childCount > 0 }
        // A walk to the tram at Bellecour, T1 to the campus, a walk: 8:02 to 8:20.
        assertTrue(search.results().texts().containsAll(listOf("8:02 AM", "8:20 AM", "T1")))

        val timeline = activity.openFirstJourney(search).texts()
        // The walk, then the tram from Bellecour at 8:06, past Gare Centrale, to the campus at 8:18.
        assertTrue(timeline.toString(), timeline.containsAll(listOf("08:02 Parking Bellecour", "08:06 Bellecour, Lyon", "Tram Tramway T1", "Gare Centrale, Lyon", "08:18 Campus Universite, Villeurbanne")))

        // Guidance starts at the walk to the tram, and moves to the tram once the device is at its stop.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        activity.findViewById<View>(R.id.go_guiding_roadmap).performClick()
        idleMainLooperUntil { activity.navController.currentFragment is GuidingFragment }
        val guiding = activity.navController.currentFragment!!.requireView()
        assertTrue(guiding.texts(shownOnly = true).toString(), "08:02 Parking Bellecour" in guiding.texts(shownOnly = true))
        // its step card shows, as high as its texts
        assertTrue(guiding.findViewById<RecyclerView>(R.id.guidingStepsRecyclerView).getChildAt(0).height > 0)
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == GuidingService::class.java.name }
        Robolectric.buildService(GuidingService::class.java, started).create().startCommand(0, 1)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.7579; longitude = 4.8321; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idleMainLooperUntil { "08:06 Bellecour, Lyon" in guiding.texts(shownOnly = true) }
        assertTrue(guiding.texts(shownOnly = true).toString(), "08:06 Bellecour, Lyon" in guiding.texts(shownOnly = true))
    }

    /** Sets the trip search's departure at 09:30 on Wed 11 March 2026 through its toolbar's date, as a user does. */
    private fun MainCalbeRio.leaveOnWednesdayAtHalfPastNine() = setOnWednesday("Set departure time", 9, 30)

    /** Sets the trip search's [choice] (departure or arrival time) at [hour]:[minute] on Wed 11 March 2026 through its toolbar's date. */
    private fun MainCalbeRio.setOnWednesday(choice: String, hour: Int, minute: Int) {
        findViewById<View>(R.id.date).performClick()
        idle()
        ShadowDialog.getLatestDialog().window!!.decorView.tapRow(choice)
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 2, 11) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    @Test
    fun aLaterDateChosenShowsInTheTripSearchWhichSearchesAgainFromIt() {
        val activity = startMainScreen()
        val search = activity.searchTrip()
        idleMainLooperUntil { "8:20 AM" in search.results().texts() }
        activity.leaveOnWednesdayAtHalfPastNine()
        idleMainLooperUntil { "9:48 AM" in search.results().texts() }
        assertEquals("Leave at Wed 11 Mar 09h30", activity.findViewById<TextView>(R.id.date).text.toString())
        // The tram at 9:34 from Bellecour, at the campus library at 9:48: 18 minutes from 9:30 sharp.
        assertTrue(search.results().texts().containsAll(listOf("9:30 AM", "9:48 AM", "T1")))
        assertEquals("18", search.results().getChildAt(0).findViewById<TextView>(R.id.minuteDurationValue).text.toString())

        // To arrive by 10:00 instead: each page's journey arrives by then, leaving as late as it can.
        activity.setOnWednesday("Set arrival time", 10, 0)
        idleMainLooperUntil { "9:56 AM" in search.results().texts() }
        assertEquals("Arrive by Wed 11 Mar 10h00", activity.findViewById<TextView>(R.id.date).text.toString())
        // The journeys that leave latest and still arrive by 10:00: by tram, 9:40 to 9:56; on foot, 9:13 to 10:00.
        assertTrue(search.results().texts().toString(), search.results().texts().containsAll(listOf("9:40 AM", "9:56 AM", "T1")))
        assertTrue(search.page(1).texts().containsAll(listOf("9:13 AM", "10:00 AM")))

        // A new search from the home's bar runs now, as its date says.
        activity.onBackPressed()
        idleMainLooperUntil { activity.findViewById<View>(R.id.addressInput)?.isShown == true }
        val again = activity.searchTrip(first = false)
        idleMainLooperUntil { again.results().childCount > 0 }
        assertEquals(app.getString(R.string.route_now), activity.findViewById<TextView>(R.id.date).text.toString())
        assertTrue(again.results().texts().toString(), again.results().texts().containsAll(listOf("8:02 AM", "8:20 AM", "T1")))
    }

    @Test
    fun aStopAvoidedFromTheRoadMapIsListedInTheTripSearchWhichSearchesAgainWithoutIt() {
        val activity = startMainScreen()
        val search = activity.searchTrip()
        val timeline = activity.openFirstJourney(search)
        val tram = (timeline as RecyclerView).rows().first { "08:06 Bellecour, Lyon" in it.texts() }
        tram.avoidFromItsMenu("Avoid the departure stop", AddAvoidStopService::class.java)
        idleMainLooperUntil { activity.navController.currentFragment is RouteFragment && search.results().texts().containsAll(listOf("8:02 AM", "8:36 AM", "T1")) }

        // Back in the trip search, Bellecour is avoided: the tram is taken at Perrache, a 14-minute walk away.
        assertEquals(listOf("Bellecour"), search.requireView().findViewById<View>(R.id.avoidRecycler).texts())
        assertTrue(search.results().texts().containsAll(listOf("8:02 AM", "8:36 AM", "T1")))

        // The tram's line avoided as well: it is listed by its name, drawn on its icon, above the stop.
        val tramAgain = (activity.openFirstJourney(search) as RecyclerView).rows().first { it.findViewById<View>(R.id.step_overflow)?.isShown == true }
        tramAgain.avoidFromItsMenu("Avoid this line", AddAvoidLineService::class.java)
        val avoided = search.requireView().findViewById<RecyclerView>(R.id.avoidRecycler)
        idleMainLooperUntil { activity.navController.currentFragment is RouteFragment && avoided.childCount == 2 }
        val lineIcon = avoided.getChildAt(0).findViewById<ImageView>(R.id.lineIcon)
        assertEquals("T1", lineIcon.contentDescription)
        assertTrue(lineIcon.width > 0 && lineIcon.height > 0 && lineIcon.drawable != null)
    }

    /** Taps this step's menu, then [choice]; runs the service that keeps what is avoided, which the system would start. */
    private fun <T : android.app.IntentService> View.avoidFromItsMenu(choice: String, service: Class<T>) {
        findViewById<View>(R.id.step_overflow).performClick()
        idle()
        ShadowDialog.getLatestDialog().window!!.decorView.tapRow(choice)
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == service.name }
        Robolectric.buildIntentService(service, started).create().handleIntent()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    /** The [index]-th row of the list, scrolled to as a finger would. */
    private fun RecyclerView.row(index: Int): View {
        scrollDownUntil { findViewHolderForAdapterPosition(index) != null }
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The list of the trip search's [tab]-th page (TRANSPORT, WALK, BIKE, VTC, CAR), once it shows something. */
    private fun RouteFragment.page(tab: Int): View {
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        idleMainLooperUntil { childFragmentManager.findFragmentByTag("f$tab")?.view?.texts(shownOnly = true).orEmpty().any { it.isNotBlank() } }
        return childFragmentManager.findFragmentByTag("f$tab")!!.requireView()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aBikeJourneyOpensInTheRoadMapWhichStartsItsBikeGuidance() {
        val activity = startMainScreen()
        val bikes = activity.searchTrip().page(2).findViewById<RecyclerView>(R.id.recyclerView)
        idleMainLooperUntil { bikes.adapter?.itemCount == 3 }
        // One's own bike, 8:02 to 8:17; a shared bike from station to station; a free-floating one.
        assertTrue(bikes.row(0).texts().containsAll(listOf("8:02 AM", "8:17 AM", "Bike", "3.7 km")))
        assertTrue(bikes.row(1).texts().containsAll(listOf("8:44 AM", "Bike-sharing stations")))
        // The shared bike's walk time and distance, both seen, stand apart; the free-floating row names its bike.
        val sharing = bikes.row(1)
        val (walk, distance) = listOf(R.id.walkDuration, R.id.distance).map { sharing.findViewById<TextView>(it) }
        assertEquals(listOf("31 min", "2.2 km"), listOf(walk, distance).filter { it.isSeen() }.map { it.text.toString() })
        assertTrue("${walk.screenRect()} ${distance.screenRect()}", !Rect.intersects(walk.screenRect(), distance.screenRect()))
        assertTrue(bikes.row(2).seenTexts().toString(), "Bike" in bikes.row(2).seenTexts())
        // back up to the first row, as a finger would
        bikes.scrollBy(0, -bikes.computeVerticalScrollOffset())
        bikes.row(0).performClick()
        idleMainLooperUntil { activity.navController.currentFragment is RoadMapFragment }
        val timeline = activity.findViewById<RecyclerView>(R.id.road_map_fragment_recycler_view)
        idleMainLooperUntil { timeline.childCount > 2 }
        assertTrue(timeline.texts().toString(), timeline.texts().containsAll(listOf("08:02 Parking Bellecour", "15min", "08:17 Bibliotheque du Campus")))

        // The bike guidance is ready: the road map offers it, and the guidance leads the ride.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val go = activity.findViewById<View>(R.id.go_guiding_roadmap)
        idleMainLooperUntil { go.isShown }
        go.performClick()
        idleMainLooperUntil { activity.navController.currentFragment is GuidingFragment }
        val guiding = activity.navController.currentFragment!!.requireView()
        idleMainLooperUntil { "Start guidance" in guiding.texts(shownOnly = true) }
        assertTrue(guiding.texts(shownOnly = true).containsAll(listOf("08:02 Parking Bellecour", "Bibliotheque du Campus")))
        guiding.findViewById<RecyclerView>(R.id.guidingStepsRecyclerView).tapRow("Start guidance")
        idleMainLooperUntil { "Stop guidance" in guiding.texts(shownOnly = true) }
        assertTrue("Stop guidance" in guiding.texts(shownOnly = true))
    }

    /** Taps the middle of the [text] that a user sees in this view, as a finger does: the view under it on the screen takes the tap. */
    private fun View.tapAsAFinger(text: String) {
        val words = arrayListOf<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { it.isSeen() }
        val (x, y) = words.screenRect().run { exactCenterX() to exactCenterY() }
        tapScreen(x, y)
    }

    @Test
    fun aBikeSharingJourneyShowsItsStationsWithTheirCountsOnTheRoadMap() {
        val activity = startMainScreen()
        val bikes = activity.searchTrip().page(2).findViewById<RecyclerView>(R.id.recyclerView)
        idleMainLooperUntil { bikes.adapter?.itemCount == 3 }
        val timeline = activity.openJourney(bikes.row(1))
        // A bike taken at Bellecour at 8:04 (12 bikes, 8 free stands), left at Gare Centrale at 8:14 (no bike, 20 free stands).
        val seen = timeline.scrollDownUntil()
        assertTrue(seen.toString(), seen.containsAll(listOf("08:04 Bellecour", "12 bikes", "8 stands", "08:14 Gare Centrale", "0 bikes", "20 stands")))
    }

    @Test
    fun aFreeFloatingBikeIsChangedForAnotherThroughItsDetailsAndTheJourneyLeavesFromIt() {
        val activity = startMainScreen()
        val search = activity.searchTrip()
        activity.leaveOnWednesdayAtHalfPastNine()
        val bikes = search.page(2).findViewById<RecyclerView>(R.id.recyclerView)
        idleMainLooperUntil { bikes.adapter?.itemCount == 3 }
        bikes.row(2).performClick()
        idleMainLooperUntil { activity.navController.currentFragment is RoadMapFragment }
        val timeline = activity.findViewById<RecyclerView>(R.id.road_map_fragment_recycler_view)
        idleMainLooperUntil { timeline.childCount > 3 }
        // The nearest free bike, with the control to change it for another near it.
        val stand = timeline.rows().first { "Change vehicle" in it.texts(shownOnly = true) }
        assertTrue(stand.texts().toString(), "09:33 Bike 201" in stand.texts())

        fun openDetails(): Pair<Intent, StandDetailsActivity> {
            // the words that a user sees take the finger's tap
            stand.tapAsAFinger("Change vehicle")
            idle()
            val asked = shadowOf(activity).nextStartedActivityForResult.intent
            return asked to Robolectric.buildActivity(StandDetailsActivity::class.java, asked).setup().get()
        }
        // Leaving the details without picking keeps the journey.
        val (first, left) = openDetails()
        assertEquals("Bike 201", left.findViewById<Toolbar>(R.id.toolbar).title.toString())
        // The details show the bike where it stands: the map opens on it.
        val map = left.supportFragmentManager.fragments.filterIsInstance<GenericMapFragment<*>>().single()
        idleMainLooperUntil { map.isMapReady }
        assertTrue(map.view!!.isSeen())
        assertEquals(LatLng(45.7583, 4.8348), map.mapView.cameraPosition.target)
        left.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity).receiveResult(first, shadowOf(left).resultCode, shadowOf(left).resultIntent)
        idle()
        assertTrue("09:33 Bike 201" in timeline.texts())

        // Another bike picked among those near it: the journey is planned again from it.
        val (second, details) = openDetails()
        details.findViewById<View>(R.id.fab_change_stand).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Bike 202"), (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() })
        shadowOf(dialog.listView).performItemClick(0)
        shadowOf(activity).receiveResult(second, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        idleMainLooperUntil { timeline.texts().any { it.endsWith("Bike 202") } }
        val changed = timeline.rows().first { "Change vehicle" in it.texts(shownOnly = true) }.texts()
        // on the search's date: the walk to it from 09:30
        assertTrue(changed.toString(), "09:36 Bike 202" in changed && changed.none { it.endsWith("Bike 201") })
    }

    @Test
    fun aParkAndRideJourneyShowsItsParkWithItsPlacesOnTheRoadMap() {
        val activity = startMainScreen()
        val cars = activity.searchTrip(first = false, from = "Musee des Beaux-Arts").page(4).findViewById<RecyclerView>(R.id.recyclerView)
        idleMainLooperUntil { cars.adapter?.itemCount == 1 }
        // A drive to the Bellecour car park, the car left there, then the tram: 8:02 to 8:28.
        assertTrue(cars.row(0).texts().containsAll(listOf("8:02 AM", "8:28 AM", "Car", "Park and ride", "T1")))
        cars.row(0).performClick()
        idleMainLooperUntil { activity.navController.currentFragment is RoadMapFragment }
        val timeline = activity.findViewById<RecyclerView>(R.id.road_map_fragment_recycler_view)
        idleMainLooperUntil { timeline.childCount > 3 }
        // The park step: the park reached at 8:05, its free places (green) and its capacity.
        val park = timeline.rows().first { "Park and ride" in it.texts(shownOnly = true) }.texts(shownOnly = true)
        assertTrue(park.toString(), park.containsAll(listOf("08:05 Parking Bellecour", "125 places", "400 places")))
    }

    @Test
    fun aModeTheNetworkLacksShowsItsMessage() {
        val activity = startMainScreen()
        val search = activity.searchTrip()
        // The network offers a VTC page, but has no VTC.
        assertTrue(search.page(3).texts(shownOnly = true).contains("No journey by VTC on this network"))
        assertEquals("-", search.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.customView!!.texts().single())
    }

    @Test
    fun aWalkOnlyJourneyKeepsItsWalkAsTheStep() = runBlocking {
        // two points 300 m apart in the centre: walking is sooner than any tram
        val result = koin.get<GetJourneyUseCase>()("TRANSPORT", request(LatLng(45.7578, 4.8320), LatLng(45.7605, 4.8330)))
        val route = (result as Result.Success).data.journeyItems.filterIsInstance<JourneyItem.Result.Route>().single()
        val step = route.steps.single() as JourneyItem.Result.Route.Step.Default
        assertTrue(step.transport.innerEquals(Modes.WALK))
    }

    @Test
    fun theLastRequestIsKeptForTheNextSearch() {
        assertTrue(koin.get<GetSavedJourneyRequestUseCase>()() is Result.Error)
        val request = request(LatLng(45.7490, 4.8265), LatLng(45.7792, 4.8702))
        koin.get<SaveJourneyRequestUseCase>()(request)
        assertEquals(request, (koin.get<GetSavedJourneyRequestUseCase>()() as Result.Success).data)
    }
}
