/*
 * Runs the data layer's jobs end to end: line stops and departures, nearby items, journeys and
 * their errors, favourites, place search, vehicles, subscriptions and geocoding. Each test takes
 * its repository, data source or use case from the global Koin context, so it uses the app's own
 * definitions, while the Backend rule answers the HTTP calls at a fixed time and with the network
 * loaded. Some tests stop backend.stub to turn calls into connection failures. Others build a new
 * manager or reopen a database to show that what was written persists.
 */
package com.calberio.repository

import com.calberio.backend.Backend
import com.calberio.backend.backendAtFixedNow
import com.calberio.backend.fixedNow
import com.calberio.core.utilities.result.Result
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.transport.Transport
import com.calberio.repository.core.data.line.LineRemoteDataSource
import com.calberio.repository.journey.data.JourneyRepository
import com.calberio.repository.place.data.PlaceRepository
import com.calberio.repository.place.data.UpcomingDeparturesKey
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.Proximity
import com.calberio.repository.searchplace.data.PlaceLocalDataSource
import com.calberio.repository.searchplace.data.RecentPlacesDatabase
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.core.utilities.option.orNull
import com.calberio.model.authentication.data.user.Vehicle
import com.calberio.repository.authentication.data.AuthenticationDatabase
import com.calberio.repository.authentication.data.UserLocalDataSource
import com.calberio.repository.authentication.data.model.UserEntity
import com.calberio.repository.authentication.data.vehicle.VehicleRepository
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.core.utilities.result.getOrNull
import com.calberio.feature.interop.route.subscriptions.FetchTransitPasses
import com.calberio.route.domain.subscriptions.FetchSublevelTransitPasses
import com.calberio.route.domain.subscriptions.ToggleAllSubscriptionsInCategory
import com.calberio.route.domain.subscriptions.ToggleSubscriptionState
import com.`is`.android.tools.ISGeocoder
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertThrows
import java.io.IOException
import com.calberio.sdk.result.NetworkCallException
import com.calberio.sdk.data.commons.Status
import com.dropbox.android.external.store4.fresh
import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.local.db.FavoritesDatabase
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The data jobs, run through the app's Koin definitions against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataJobsTest {

    /**
     * A fixed now makes the departure waits and journey times computed against the server's data
     * the same on every run.
     */
    @get:Rule
    val backend = Backend(backendAtFixedNow(), loadNetwork = true)
    private val koin get() = GlobalContext.get()

    @Test
    fun lineStopsAndNextDepartures() = runBlocking {
        // The cast to Result.Success makes any error fail the test at once, with a
        // ClassCastException.
        val directions = (koin.get<LineRemoteDataSource>().getLineStops("C3") as Result.Success).data
        assertEquals(listOf("GARE", "HDV", "CROI"), directions.first { it.direction == "FORWARD" }.stopPoints.map { it.id })
        // The backward direction lists the same three stops in reverse order.
        assertEquals(listOf("CROI", "HDV", "GARE"), directions.first { it.direction == "BACKWARD" }.stopPoints.map { it.id })

        // C3 leaves Gare at 06:00 and every 15 minutes, and reaches Hotel de Ville 7 minutes later.
        val departures = koin.get<PlaceRepository>().getUpcomingDepartures().fresh(UpcomingDeparturesKey("C3", "HDV"))
        val towardsCroixRousse = (departures as Result.Success).data.filter { it.destinationDisplay == "Croix-Rousse" }
        // The waits are 15 minutes apart, which matches a line that leaves every 15 minutes.
        assertEquals(listOf(5, 20, 35), towardsCroixRousse.map { it.departureWait })
    }

    @Test
    fun itemsNearAPositionNearestFirst() = runBlocking {
        // The call returns three entries, one for each id checked below.
        val items = (koin.get<ProximityRepository>().getProximityListComponent(LatLng(45.7577, 4.8322), 3) as Result.Success).data
        assertEquals(listOf("BELL", "PK1", "PERR"), items.map { (it as Proximity.ProximityPlace).place.id })
        // Equal distances are allowed; the check only requires that no item is farther than the
        // one after it.
        assertTrue(items.zipWithNext().all { (a, b) -> a.distance <= b.distance })
        // The second item is the car park, and its free places come through as 125.
        assertEquals(125, ((items[1] as Proximity.ProximityPlace).place as Place.Park).availableParks)
    }

    @Test
    fun journeyBetweenTwoPlacesWithItsSections() = runBlocking {
        val request = JourneyRequest(
            from = JourneyRequest.From(Poi(name = "Perrache", latLng = LatLng(45.7490, 4.8265))),
            to = JourneyRequest.To(Poi(name = "Campus", latLng = LatLng(45.7792, 4.8702))),
            date = JourneyRequest.RouteDateType.DepartureAt(Date.from(fixedNow.toInstant())),
        )
        val journeys = (koin.get<JourneyRepository>().getJourney(null, 1, request) as Result.Success).data
        // single() also asserts that there is exactly one group and exactly one journey in it.
        val paths = journeys.groups.single().results.journeys.single().paths
        // Walk, tram, walk: the only public-transport section is the middle one, which is why
        // index 1 is checked for T1.
        assertEquals(listOf(Transport.Mode(Modes.WALK), Transport.Mode(Modes.TRAMWAY), Transport.Mode(Modes.WALK)), paths.map { it.transport })
        assertEquals("T1", paths[1].vehicleJourney?.line?.id)
    }

    @Test
    fun aJourneyWithNoStopNearGivesTheSearchError() = runBlocking {
        val request = JourneyRequest(
            from = JourneyRequest.From(Poi(name = "Far away", latLng = LatLng(46.2, 5.2))),
            to = JourneyRequest.To(Poi(name = "Campus", latLng = LatLng(45.7792, 4.8702))),
        )
        // A search that finds nothing still comes back as Success; the cause is carried in the
        // errors list by its code.
        val journeys = (koin.get<JourneyRepository>().getJourney(null, 1, request) as Result.Success).data
        assertEquals(listOf("NO_STOP_NEAR"), journeys.errors.map { it.code })
    }

    @Test
    fun failedRequestsReachTheCallerAsErrors() = runBlocking {
        val lines = koin.get<LineRemoteDataSource>()
        // An HTTP error keeps its status code in Result.Error.
        assertEquals(404, (lines.getLine("NOPE") as Result.Error).code)

        // Once the stub is stopped, the next call cannot connect, and the error wraps a
        // NetworkCallException instead of carrying an HTTP status.
        backend.stub.stop()
        val down = lines.getLine("C3") as Result.Error
        assertTrue(down.exception is NetworkCallException)
    }

    /**
     * Every favourite gets the same address coordinates; picto is left null unless it is given.
     */
    private fun favorite(id: String, label: String?, picto: FavoritePlace.Icon? = null) = FavoritePlaceRequest().apply {
        this.id = id
        this.label = label
        this.picto = picto
        address = ISAddress().also { it.lat = 45.7669; it.lon = 4.8337 }
    }

    @Test
    fun favouritesAddedListedAfterARestartAndRemoved() {
        val favorites = koin.get<FavoritesManagerImpl>()
        assertEquals(Status.SUCCESS, favorites.addFavoritePlace(favorite("ADR1", "Museum")).value?.status)
        assertEquals(Status.SUCCESS, favorites.addFavoritePlace(favorite("HOME1", "Home", FavoritePlace.Icon.HOME)).value?.status)
        // A request with an empty id is rejected with ERROR.
        assertEquals(Status.ERROR, favorites.addFavoritePlace(favorite("", "No id")).value?.status)

        // A new manager over a newly built FavoritesDatabase can only list what the first manager
        // stored.
        val restarted = FavoritesManagerImpl(FavoritesDatabase(RuntimeEnvironment.getApplication()))
        val listed = restarted.getFavoritePlaces().value?.data.orEmpty()
        // The favourites are listed in the order they were added, each with its label.
        assertEquals(listOf("ADR1" to "Museum", "HOME1" to "Home"), listed.map { it.favoriteId to it.label })
        assertEquals(45.7669, listed.first().address?.lat)

        assertEquals(Status.SUCCESS, restarted.removeFavoritePlace("ADR1").value?.status)
        // A second removal of the same id fails because nothing is left to remove.
        assertEquals(Status.ERROR, restarted.removeFavoritePlace("ADR1").value?.status)
        assertEquals(listOf("HOME1"), restarted.getFavoritePlaces().value?.data.orEmpty().map { it.favoriteId })
    }

    @Test
    fun searchOffersFavouritesWithHomeAndWorkFirst() = runBlocking {
        val favorites = koin.get<FavoritesManagerImpl>()
        favorites.addFavoritePlace(favorite("ADR2", "Library"))
        favorites.addFavoritePlace(favorite("W", "Office", FavoritePlace.Icon.WORK))
        favorites.addFavoritePlace(favorite("H", "Home", FavoritePlace.Icon.HOME))
        val unconfined = kotlinx.coroutines.Dispatchers.Unconfined
        // Unconfined for all three dispatchers runs the data source's work straight away in the
        // calling coroutine.
        val local = PlaceLocalDataSource(favorites, RecentPlacesDatabase(RuntimeEnvironment.getApplication(), null), CoroutinesDispatcherProvider(unconfined, unconfined, unconfined))

        val offered = (local.getFavoritePlaceItems() as Result.Success).data
        // The favourites were added as Library, Work, Home, but they are offered as Home, Work,
        // then the others.
        assertEquals(listOf("H", "W", "ADR2"), offered.map { it.favoriteId })
    }

    @Test
    fun aVehicleSavedOnTheServerIsReadBackFromTheDevice() = runBlocking {
        // The login has to succeed before the vehicle calls below, which go to the server.
        assertEquals(Result.Success(Unit), koin.get<UserRepository>().login("jane.doe@example.org", "Secret-2024", null))
        val local = koin.get<UserLocalDataSource>()
        // A local user is written before any vehicle is added; readRideSharing then reads the
        // vehicles kept on the device for that user.
        local.write(UserEntity(id = "1", email = "jane.doe@example.org"))
        val vehicles = koin.get<VehicleRepository>()
        assertEquals(Result.Success(Unit), vehicles.addVehicle(Vehicle(brand = "Renault", model = "Zoe", color = "Blue", seats = 4)))
        assertEquals(Result.Success(Unit), vehicles.addVehicle(Vehicle(brand = "Peugeot", model = "208", seats = 5)))
        // first() takes the current stored value of the flow rather than waiting for later
        // updates.
        val kept = local.readRideSharing().first().orNull()!!.vehicles
        assertEquals(listOf("Zoe" to 4, "208" to 5), kept.map { it.model to it.seats })

        // the server knows no vehicle 99: the error reaches the caller and the kept vehicles stay
        assertEquals(404, (vehicles.deleteVehicle(99) as Result.Error).code)
        // kept.first() is the Zoe; deleting it with its server id leaves only the 208 on the
        // device.
        assertEquals(Result.Success(Unit), vehicles.deleteVehicle(kept.first().id!!))
        assertEquals(listOf("208"), local.readRideSharing().first().orNull()!!.vehicles.map { it.model })
    }

    @Test
    fun subscriptionsChosenAreKeptForTheSignedInUser() = runBlocking {
        val passes = koin.get<FetchTransitPasses>()
        // Collects the ids of the enabled items in the publicTransit and msp sets, walking down
        // the categories level by level; ifEmpty(null) ends the walk once a level has no
        // subcategories.
        suspend fun held() = passes().first().dataOrNull()!!.getOrNull()!!.let { listOfNotNull(it.publicTransit, it.msp) }
            .flatMap { set -> generateSequence(listOf(set)) { level -> level.flatMap { it.categories }.ifEmpty { null } }.flatten().toList() }
            .flatMap { it.items }.filter { it.enabled }.map { it.id }
        // With no local user written yet, toggling a pass returns an error.
        assertTrue(koin.get<ToggleSubscriptionState>()("YEAR-ADULT", true) is Result.Error)

        koin.get<UserLocalDataSource>().write(UserEntity(id = "1", email = "jane.doe@example.org"))
        val toggleAll = koin.get<ToggleAllSubscriptionsInCategory>()
        // Enabling the whole Yearly category switches on both of its passes; YEAR-YOUNG is then
        // switched off, leaving YEAR-ADULT, and BIKE is switched on.
        assertEquals(Result.Success(Unit), toggleAll("Yearly passes", 1, true))
        assertTrue(toggleAll("Weekly passes", 1, true) is Result.Error)
        koin.get<ToggleSubscriptionState>()("YEAR-YOUNG", false)
        koin.get<ToggleSubscriptionState>()("BIKE", true)
        assertEquals(listOf("YEAR-ADULT", "BIKE"), held())

        val monthly = koin.get<FetchSublevelTransitPasses>()("Monthly passes", 1).first().dataOrNull()?.orNull()
        assertEquals(listOf("MONTH"), monthly?.items?.map { it.id })
        // A newly opened database reads the same ids, so the choices are kept on the signed-in
        // user's stored record.
        val reopened = AuthenticationDatabase(RuntimeEnvironment.getApplication()).userDao()
        assertEquals(listOf("YEAR-ADULT", "BIKE"), reopened.read().first()?.registeredTransitPassesIds)
    }

    @Test
    fun aPositionIsGeocodedToTheNearestPlace() {
        val geocoder = ISGeocoder(RuntimeEnvironment.getApplication())
        // A point close to the museum gives exactly one address, with its line, its locality and
        // an id extra.
        val museum = geocoder.getFromLocation(45.7670, 4.8336, 1).single()
        assertEquals("Musee des Beaux-Arts", museum.getAddressLine(0))
        assertEquals("Lyon", museum.locality)
        assertEquals("ADR1", museum.extras.getString("id"))
        assertEquals("Gare Centrale", geocoder.getFromLocation(45.7607, 4.8588, 1).single().getAddressLine(0))

        backend.stub.stop()
        // Once the stub is stopped, the geocoder throws IOException instead of returning an empty
        // list.
        assertThrows(IOException::class.java) { geocoder.getFromLocation(45.7670, 4.8336, 1) }
    }
}
