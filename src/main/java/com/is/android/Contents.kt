package com.`is`.android

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.transport.SubNetwork
import com.calberio.repository.core.util.getStoredServerAddress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.`is`.android.data.remote.InstantService
import com.`is`.android.data.remote.UserService
import com.`is`.android.domain.poi.recent.RecentQueriesManager
import com.`is`.android.domain.disruptions.LinesDisruptionManager
import com.`is`.android.domain.network.location.airport.AirportManager
import com.`is`.android.domain.network.location.bikesharingstation.BikeSharingStationManager
import com.`is`.android.domain.network.location.carsharingstation.CarSharingStationManager
import com.`is`.android.domain.network.location.line.LineManager
import com.`is`.android.domain.network.location.parks.ParkManager
import com.`is`.android.domain.disruptions.TimeSortedLinesDisruptions
import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.trip.results.JourneysReponse
import com.`is`.android.domain.trip.results.step.PrivateBikeStep
import com.`is`.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface
import com.`is`.android.domain.user.datasource.UserManager
import com.`is`.android.favorites.repository.local.db.FavoritesDatabase
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the legacy screens share for the whole run of the app, made the first time it is asked
 * for. Here: the session's users and the server's user calls, over the app's client (the
 * signed-in user's token, refreshed on a 401). The server is the one that the server address setting names.
 */
class Contents private constructor(private val context: Context) {

    val userManager: UserManager by lazy { UserManager(context) }

    val userService: UserService by lazy {
        Retrofit.Builder()
            .baseUrl(preferences.getStoredServerAddress(context.resources))
            .client(GlobalContext.get().get<OkHttpClient>())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserService::class.java)
    }

    /** The network's legacy web services (lines, schedules, disruptions, alerting), at the server address setting. */
    val instantServicev3: InstantService
        get() = GlobalContext.get().get()

    /** The legacy web services that the user and ridesharing calls use: the same server as [instantServicev3]. */
    val instantService: InstantService
        get() = instantServicev3

    /** The ridesharing journeys the user picked among the results, that the road map shows. */
    var rideSharingJourneySelected: JourneysReponse? = null

    private val lastTrips = HashMap<Int, Pair<TripParameter?, JourneysReponse>>()

    /** Keeps [journeys], found for [tripParameter], as the last trip of [journeyType]. */
    fun setLastTrip(journeyType: Int, tripParameter: TripParameter?, journeys: JourneysReponse) {
        lastTrips[journeyType] = tripParameter to journeys
    }

    /** The journeys last found of [journeyType] for [tripParameter]; null when none were, or for another trip. */
    fun getLastTrip(journeyType: Int, tripParameter: TripParameter?): JourneysReponse? =
        lastTrips[journeyType]?.takeIf { it.first === tripParameter }?.second

    /** The own-bike step whose bike park the user is changing on the road map. */
    @set:JvmName("assignPrivateBikeStep")
    var privateBikeStep: PrivateBikeStep? = null

    fun setPrivateBikeStep(step: PrivateBikeStep?) {
        privateBikeStep = step
    }

    /** The stand (station, car park) the user is changing on the road map. */
    @set:JvmName("assignStand")
    var stand: TimelineStandInterface? = null

    fun setStand(stand: TimelineStandInterface?) {
        this.stand = stand
    }

    /** The app's shared database (the favourites kept on the device); it reopens on next use once closed. */
    val database: FavoritesDatabase
        get() = GlobalContext.get().get()

    /** The line disruptions (current and future) last fetched for the network; null before. */
    var linesDisruptions: TimeSortedLinesDisruptions? = null

    /** The trip that the legacy screens search and show (from, to, time); null when there is none. */
    @set:JvmName("assignTripParameters")
    var tripParameters: TripParameter? = null

    fun setTripParameters(tripParameter: TripParameter?) {
        tripParameters = tripParameter
    }

    fun clearTripParameters() {
        tripParameters = null
    }

    /** The network's lines, kept as they are received (a Koin single). */
    val lineManager: LineManager
        get() = GlobalContext.get().get()

    /** The lines' disruptions, kept as they are received (a Koin single). */
    val linesDisruptionManager: LinesDisruptionManager
        get() = GlobalContext.get().get()

    /** The device's last known position, or null (none known, or no permission to know it). */
    val location: Location?
        get() = runCatching {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        }.getOrNull()

    /** The user's position that the legacy screens last took; null before any. */
    private var legacyLocation: com.calberio.location.model.Location? = null

    fun setLegacyLocation(location: com.calberio.location.model.Location?) {
        legacyLocation = location
    }

    /** Where the user stands: the position the legacy screens last took, else the device's last known one. */
    val currentPlace: com.`is`.android.domain.network.location.Place?
        get() = (legacyLocation?.let { it.latitude to it.longitude } ?: location?.let { it.latitude to it.longitude })
            ?.let { (lat, lon) -> com.`is`.android.domain.network.location.Place(null, null, lat, lon) }

    /** Whether the user's current place lies within the network. */
    fun inBounds(): Boolean =
        currentPlace?.let { com.calberio.maps.model.LatLng(it.lat, it.lon) in network.bounds } ?: false

    /** The places the user last searched for (a Koin single). */
    val recentQueriesManager: RecentQueriesManager
        get() = GlobalContext.get().get()

    /** The network's car parks, airports, bike-sharing and car-sharing stations, as loaded at the start. */
    val parkManager: ParkManager by lazy { ParkManager() }
    val airportManager: AirportManager by lazy { AirportManager() }
    val bikeSharingStationManager: BikeSharingStationManager by lazy { BikeSharingStationManager() }
    val carSharingStationManager: CarSharingStationManager by lazy { CarSharingStationManager() }

    /** The network that the app runs on, as the network repository last loaded it. */
    val network: AppNetwork
        get() = GlobalContext.get().get<AppNetworkManager>().getNetwork()

    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    /** The sub-networks the user chose (null until chosen), kept across runs. */
    var subNetworkList: List<SubNetwork>?
        get() = preferences.getString(PREF_SUB_NETWORKS, null)?.let {
            Gson().fromJson<List<SubNetwork>>(it, object : TypeToken<List<SubNetwork>>() {}.type)
        }
        set(value) = preferences.edit { putString(PREF_SUB_NETWORKS, value?.let { Gson().toJson(it) }) }

    /** The chosen sub-networks' ids as the web services take them, comma separated; null if none. */
    val subNetworkListForWS: String?
        get() = subNetworkList?.mapNotNull { it.id }?.takeIf { it.isNotEmpty() }?.joinToString(",")

    companion object {
        private const val PREF_SUB_NETWORKS = "contents_sub_networks"
        private var instance: Contents? = null

        /** The one of the running application (a new application, as in each test, gets its own). */
        @JvmStatic
        fun get(): Contents = synchronized(this) {
            val context = ISApp.appContext
            instance?.takeIf { it.context === context } ?: Contents(context).also { instance = it }
        }
    }
}
