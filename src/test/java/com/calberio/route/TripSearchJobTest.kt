package com.calberio.route

import com.calberio.backend.Backend
import com.calberio.backend.backendAtFixedNow
import com.calberio.backend.fixedNow
import com.calberio.core.utilities.result.Result
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.route.data.journey.model.JourneyItem
import com.calberio.route.domain.GetJourneyUseCase
import com.calberio.route.domain.GetSavedJourneyRequestUseCase
import com.calberio.route.domain.SaveJourneyRequestUseCase
import com.calberio.route.domain.StartRoadMapUseCase
import kotlinx.coroutines.runBlocking
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.util.Feature
import com.calberio.route.ui.RouteFragment
import com.calberio.route.ui.result.ResultFragment
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Trip search: a search between two places lists its journeys, run from the app's Koin start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TripSearchJobTest {

    @get:Rule
    val backend = Backend(backendAtFixedNow(), loadNetwork = true)
    private val koin get() = GlobalContext.get()

    private fun request(from: LatLng, to: LatLng) = JourneyRequest(
        from = JourneyRequest.From(Poi(name = "From", latLng = from)),
        to = JourneyRequest.To(Poi(name = "To", latLng = to)),
        date = JourneyRequest.RouteDateType.DepartureAt(Date.from(fixedNow.toInstant())),
    )

    @Test
    fun searchBetweenTwoPlacesListsItsJourneysAndOpensOneInTheRoadMap() = runBlocking {
        // Perrache to the campus: a walk, the T1 tram, a walk; the result keeps the line as its step.
        val result = koin.get<GetJourneyUseCase>()("TRANSPORT", request(LatLng(45.7490, 4.8265), LatLng(45.7792, 4.8702)))
        val container = (result as Result.Success).data
        val route = container.journeyItems.filterIsInstance<JourneyItem.Result.Route>().single()
        val line = route.steps.single() as JourneyItem.Result.Route.Step.Line
        assertEquals("T1", line.id)
        assertEquals(Modes.TRAMWAY, line.mode)
        assertTrue(route.totalTimeWalker in 1 until route.totalTime)
        assertTrue(container.sectionErrors.isEmpty())

        // the journey picked in the list opens in the road map
        val roadMap = koin.get<StartRoadMapUseCase>()("TRANSPORT", route.id)
        assertEquals(route.id, roadMap?.journey?.id)
        assertNull(koin.get<StartRoadMapUseCase>()("BIKE", route.id))
    }

    @Test
    fun theTripSearchScreenListsTheJourneysOfItsFirstTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        // the arguments that the app's NavigateToTripSearchFragmentUseCase gives the screen
        val search = RouteFragment().apply {
            arguments = bundleOf(Feature.Route.INTENT_PARAM to request(LatLng(45.7490, 4.8265), LatLng(45.7792, 4.8702)))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        var results: ResultFragment? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            results = search.childFragmentManager.fragments.filterIsInstance<ResultFragment>().firstOrNull()
            if (results?.viewModel?.list?.value != null) break
            Thread.sleep(50)
        }
        val routes = results!!.viewModel.list.value!!.filterIsInstance<JourneyItem.Result.Route>()
        assertEquals("T1", (routes.single().steps.single() as JourneyItem.Result.Route.Step.Line).id)
        ShadowLooper.idleMainLooper()
        assertEquals(results.viewModel.list.value!!.size, results.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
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
    fun aSearchWithNoStopNearGivesItsErrorInsteadOfJourneys() = runBlocking {
        val result = koin.get<GetJourneyUseCase>()("TRANSPORT", request(LatLng(46.2, 5.2), LatLng(45.7792, 4.8702)))
        val container = (result as Result.Success).data
        assertEquals(listOf("NO_STOP_NEAR"), container.sectionErrors.map { it.code })
        assertTrue(container.journeyItems.isEmpty())
    }

    @Test
    fun theLastRequestIsKeptForTheNextSearch() {
        assertTrue(koin.get<GetSavedJourneyRequestUseCase>()() is Result.Error)
        val request = request(LatLng(45.7490, 4.8265), LatLng(45.7792, 4.8702))
        koin.get<SaveJourneyRequestUseCase>()(request)
        assertEquals(request, (koin.get<GetSavedJourneyRequestUseCase>()() as Result.Success).data)
    }
}
