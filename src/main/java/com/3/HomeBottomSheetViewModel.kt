package com.`3`

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.feature.home.HomeItem
import com.calberio.core.feature.home.HomeItemDelegate
import com.calberio.core.util.AccessibilityHelper
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.maaspro.domain.GetRealmLogoSetUseCase
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.domain.favorites.HandleFavoriteScheduleClickUseCase
import com.`is`.android.domain.favorites.journey.datasource.LegacyFavoriteJourneyManager
import com.`is`.android.domain.network.location.line.LineManager
import com.`is`.android.domain.poi.recent.RecentQueriesManager
import com.`is`.android.domain.usecases.GetActiveWeekUseCase
import com.`is`.android.domain.usecases.GetFavoriteDisruptionsUseCase
import com.`is`.android.domain.usecases.GetFavoriteJourneyTrafficAlertingUseCase
import com.`is`.android.domain.usecases.GetFavoriteNextDepartureUseCase
import com.`is`.android.domain.usecases.GetGeneralDisruptionUseCase
import com.`is`.android.domain.usecases.GetHomeSettingsCardsUseCase
import com.`is`.android.domain.usecases.GetHomeTodUserJourneysUseCase
import com.`is`.android.domain.usecases.GetProximityUseCase
import com.`is`.android.domain.usecases.GetRidesharingAdsUseCase
import com.`is`.android.domain.usecases.GetTodLiveUserJourneysUseCase
import com.`is`.android.domain.user.datasource.UserManager
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.FavoriteRepository
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import com.`is`.android.views.guiding.geofencing.GuidingManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeBottomSheetViewModel(
    val networkManager: AppNetworkManager,
    val sdkTagManager: SDKTagManager,
    val locationService: FusedLocationClient,
    val onFavoriteScheduleClick: HandleFavoriteScheduleClickUseCase,
    val getRealmLogoSetUseCase: GetRealmLogoSetUseCase?,
    private val homeSettingsCards: GetHomeSettingsCardsUseCase,
    internal val applicationContext: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val delegates: List<HomeItemDelegate>
) : ViewModel(),
    KoinComponent {

    /**
     * Null until a next-departure job has been launched.
     */
    private var favoriteNextDepartureJob: Job? = null

    private var favoritePlaces: List<IFavoritePlace<Any>>? = null

    private var guidingStepIndex: LiveData<Int>? = null

    private var guidingStepIndexObserver: Observer<Int>? = null

    private var homePanelOrderItems: List<HomePanels>? = null

    private var requestedJourneyAlerting = false

    /**
     * Koin's inject resolves lazily, so these dependencies are looked up on first access, not at
     * construction.
     */
    private val location by inject<FusedLocationClient>()

    private val accessibilityHelper by inject<AccessibilityHelper>()

    private val favoriteDisruptions by inject<GetFavoriteDisruptionsUseCase>()

    private val proximities by inject<GetProximityUseCase>()

    private val favoriteNextDepartures by inject<GetFavoriteNextDepartureUseCase>()

    private val disruptions by inject<GetGeneralDisruptionUseCase>()

    internal val todUserJourneys by inject<GetHomeTodUserJourneysUseCase>()

    internal val todLiveUserJourney by inject<GetTodLiveUserJourneysUseCase>()

    internal val hasJourneyTrafficAlertingUseCase by inject<GetFavoriteJourneyTrafficAlertingUseCase>()

    internal val appNetworkManager by inject<AppNetworkManager>()

    private val lineManager by inject<LineManager>()

    private val favoriteManager by inject<FavoritesManagerImpl>()

    private val favoriteRepository by inject<FavoriteRepository>()

    private val legacyFavoriteJourneyManager by inject<LegacyFavoriteJourneyManager>()

    private val guidingManager by inject<GuidingManager>()

    internal val recentQueriesManager by inject<RecentQueriesManager>()

    private val userManager by inject<UserManager>()

    internal val ridesharingAdsUseCase by inject<GetRidesharingAdsUseCase>()

    internal val activeWeekUseCase by inject<GetActiveWeekUseCase>()

    private val parentJob = Job()

    /**
     * The feature check runs once, on first access, and the result is reused afterwards.
     */
    internal val hasNewSearch by lazy {
        applicationContext.hasFeature(
            Feature.Search
        )
    }

    private val hasCardsSettings by lazy {
        applicationContext.hasFeature(
            Feature.HomeAroundMe.CardsSettings
        )
    }

    private var homeItems = emptyList<HomeItem>()

    /**
     * Starts as an empty list, so observers get a non-null value as soon as they subscribe.
     */
    internal val _bottomSheetList = MutableLiveData<List<HomeItem>>(emptyList())

    val bottomSheetList: LiveData<List<HomeItem>>
        get() = _bottomSheetList

    /**
     * Has no initial value, so observers receive nothing until the first notification is set.
     */
    internal val _bottomBarNotification = MutableLiveData<Event<Pair<Int, Int>>>()

    val bottomBarNotification: LiveData<Event<Pair<Int, Int>>>
        get() = _bottomBarNotification

    init {
        // Runs off the main thread, inside viewModelScope, so it is cancelled if the ViewModel is
        // cleared before it finishes.
        viewModelScope.launch(dispatcherProvider.computation) {
            initCardTypes()
        }
    }

    /**
     * Ignores every exception, so a coroutine launched with this handler fails silently instead of
     * crashing the app.
     */
    private val addFavoriteExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    override fun onCleared() {
        // Cancelling parentJob stops every coroutine started as its child; those in viewModelScope
        // are cancelled separately when the ViewModel is cleared.
        parentJob.cancel()
        // Detach the observer so the LiveData stops calling it, and stops holding it, after this
        // ViewModel is gone. Nothing happens if either field is still null.
        guidingStepIndexObserver?.let { guidingStepIndex?.removeObserver(it) }
        super.onCleared()
    }

    companion object {
        const val DISTANCE_MAX_SHOW_FAV_DEPARTURES = 1000
        const val MAX_NUMBER_OF_FAVORITES = 5
    }
}
