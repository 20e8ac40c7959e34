/*
 * Drives the home screen through three modes (START, AROUND_ME, AROUND_ME_DETAIL) in response to
 * map and list interactions, and exposes the resulting UI state as LiveData and a StateFlow. Map
 * moves, map clicks, list clicks and map-item clicks all end in updateCurrentMode. That method
 * throttles requests, decides whether AROUND_ME is allowed, sends analytics, toggles the bottom
 * bar, hides the primary button, and emits the (previous, new) mode pair before storing the new
 * mode. Detail items come either straight from a list click or from a fetch through
 * getProximityDetail; if the fetch fails, the mode falls back to AROUND_ME. Banners are streamed
 * in at construction when enabled, and FAB behaviour is delegated to homeFabDelegate.
 */
package com.calberio.homearoundme.ui.home

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.data.network.bannerNotificationsEnabled
import com.calberio.core.util.coroutines.task
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.PrimaryActionInfo
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.footer.FooterItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ZoneItem
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.homearoundme.domain.DismissBannerUseCase
import com.calberio.homearoundme.domain.GetBannersUseCase
import com.calberio.homearoundme.domain.GetProximityDetailedItemUseCase
import com.calberio.homearoundme.ui.home.HomeViewModel.HomeMode.AROUND_ME
import com.calberio.homearoundme.ui.home.HomeViewModel.HomeMode.AROUND_ME_DETAIL
import com.calberio.homearoundme.ui.home.HomeViewModel.HomeMode.START
import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.transport.Banner
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.Events
import com.`is`.android.sharedextensions.onEachData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class HomeViewModel(
    getBanners: GetBannersUseCase,
    internal val appNetworkManager: AppNetworkManager,
    val tagManager: SDKTagManager,
    private val getProximityDetail: GetProximityDetailedItemUseCase,
    private val dismissBanner: DismissBannerUseCase,
    private val resources: Resources,
    private val homeFabDelegate: HomeFabDelegate
) : ViewModel(), HomeFabDelegate by homeFabDelegate {

    companion object {
        const val BOTTOM_SHEET_ANCHOR_OFFSET = 0.5f
        /**
         * Minimum gap in milliseconds between accepted mode changes; updateCurrentMode drops any
         * request arriving sooner.
         */
        const val MODE_UPDATE_DELAY = 500L
    }

    private var _toolbarHidden = false
    /**
     * Starts at START; currentModeFlow and currentMode both read this single source of truth.
     */
    private var _currentMode = MutableStateFlow(HomeMode.START)

    val currentModeFlow: Flow<HomeMode> = _currentMode

    /**
     * -1 means no change has been accepted yet, so the first request always passes the throttle
     * check.
     */
    private var _lastUpdateCurrentMode: Long = -1

    /**
     * Each value pairs the previous mode with the new one, wrapped in Event.
     */
    private val _modeEvent = MutableLiveData<Event<Pair<HomeMode, HomeMode>>>()
    private val _shouldEnableBottomBar = MutableLiveData(true)

    private var _detailViewHeightLaidOut = MutableLiveData<Event<Int>>()
    private var _showProximityInDetail = MutableLiveData<ProximityItem>()

    private var _listItemClicked = MutableLiveData<Event<ListItem>>()
    private var _categoryChanged = MutableLiveData<Category>()
    private var _showDetailPrimaryButton = MutableLiveData<Event<PrimaryActionInfo>>()
    private var _hideDetailPrimaryButton = MutableLiveData<Event<Unit>>()
    private var _recyclerScrolledTopEvent = MutableLiveData<Event<Boolean>>()

    private val _banners = MutableLiveData<List<Banner>>()
    val banners: LiveData<List<Banner>> = _banners

    /**
     * Computed once at construction by the delegated getFab, so it does not follow later state
     * changes.
     */
    val fabOptions: HomeFabOptions = getFab()

    init {
        // Banners are collected only when the network layout enables banner notifications;
        // otherwise banners never receives a value. postValue accepts values from any thread.
        if (appNetworkManager.network.layouts.bannerNotificationsEnabled()) {
            getBanners
                .asStream()
                .onEachData { banners -> _banners.postValue(banners) }
                .launchIn(viewModelScope)
        }
    }

    fun hasAroundMeParameter(): Boolean {
        // When this resource is false, updateCurrentMode refuses every switch into AROUND_ME.
        return resources.getBoolean(R.bool.has_home_around_me)
    }

    /**
     * Indicator of current mode (START - AROUND_ME - AROUND_ME_DETAIL)
     */
    val currentMode: HomeMode
        get() = _currentMode.value

    val modeEvent: LiveData<Event<Pair<HomeMode, HomeMode>>>
        get() = _modeEvent

    val shouldEnableBottomBar: LiveData<Boolean>
        get() = _shouldEnableBottomBar

    /**
     * Height of the detail zone when view is laid out
     */
    val detailViewHeightLaidOut: LiveData<Event<Int>>
        get() = _detailViewHeightLaidOut

    /**
     * ProximityItem clicked - to show it
     */
    val showProximityInDetail: LiveData<ProximityItem>
        get() = _showProximityInDetail

    /**
     * ListItem clicked
     */
    val listItemClicked: LiveData<Event<ListItem>>
        get() = _listItemClicked

    /**
     * Selected category changed
     */
    val categoryChanged: LiveData<Category>
        get() = _categoryChanged

    /**
     * Primary action button to show
     */
    val showDetailPrimaryButton: LiveData<Event<PrimaryActionInfo>>
        get() = _showDetailPrimaryButton

    /**
     * Primary action button to hide
     */
    val hideDetailPrimaryButton: LiveData<Event<Unit>>
        get() = _hideDetailPrimaryButton

    /**
     * Returns the current Toolbar visibility state
     */
    val toolbarHidden: Boolean
        get() = _toolbarHidden

    /**
     * Event sent by recycler when it's scrolled top
     * True if user is scrolling top, False otherwise
     */
    val recyclerScrolledTopEvent: LiveData<Event<Boolean>>
        get() = _recyclerScrolledTopEvent

    fun onBannerDismissed(banner: Banner) {
        // The banner is removed from the local list before the dismiss call runs, so the UI
        // updates at once; orEmpty covers the case where no list was ever set, and minus drops
        // only the first equal element.
        _banners.value = _banners.value.orEmpty() - banner
        viewModelScope.launch {
            // The result of the dismiss call is not inspected, and a failure does not restore the
            // banner.
            dismissBanner.dismiss(banner.id)
        }
    }

    /**
     * Called when user moves the map.
     * If current mode was START we display AROUND_ME mode.
     * Otherwise don't do anything
     */
    fun mapMoved() {
        if (currentMode == START) {
            updateCurrentMode(AROUND_ME)
        }
    }

    /**
     * Called when user clicks on the map.
     * If current mode was START we display AROUND_ME mode.
     * Otherwise don't do anything
     */
    fun mapClicked() {
        if (currentMode == START) {
            updateCurrentMode(AROUND_ME)
        }
    }

    /**
     * Called when user clicks on a list item.
     * The item is always sent to eventually open it.
     * If we click on a ProximityItem, we also move to AROUND_ME_DETAIL mode and send the item to show detail bar
     */
    fun listItemClicked(item: ListItem) {
        _listItemClicked.value = Event(item)

        when (item) {
            is ProximityItem, is ZoneItem -> {
                // The item is posted 200 ms after the mode request, whether or not the throttle
                // accepted that request.
                viewModelScope.launch {
                    updateCurrentMode(AROUND_ME_DETAIL)
                    delay(200)
                    _showProximityInDetail.value = item as ProximityItem
                }
            }
            is FooterItem -> {
            }
            else -> { // do nothing
            }
        }
    }

    /**
     * Called when user clicks on a map item.
     */
    fun mapItemClicked(item: MapItem) {
        // Example: in START a map-item click only switches to AROUND_ME, so a second click is
        // needed to open detail.
        when (currentMode) {
            START -> {
                mapClicked()
            }
            AROUND_ME -> {
                updateCurrentMode(AROUND_ME_DETAIL)
                resolveMapItemClicked(item)
            }
            AROUND_ME_DETAIL -> {
                // Already in detail, so the mode is kept; the old button is hidden while the new
                // item loads.
                hidePrimaryActionButton()
                resolveMapItemClicked(item)
            }
        }
    }

    /**
     * Updates the current mode.
     */
    fun updateCurrentMode(newMode: HomeMode) {
        val now = System.currentTimeMillis()

        // Example: with the last accepted change at 1000 ms, a call at 1400 is dropped because
        // 1500 > 1400, while a call at 1600 goes through.
        if (_lastUpdateCurrentMode + MODE_UPDATE_DELAY > now) {
            return
        }
        // The timestamp is recorded before the AROUND_ME gate, so a refused AROUND_ME request
        // still starts a new throttle window.
        _lastUpdateCurrentMode = System.currentTimeMillis()

        if (!hasAroundMeParameter() && newMode == AROUND_ME) {
            return
        }

        // This covers the START to AROUND_ME case; the check near the end of the method covers
        // entry from every other mode, so each accepted AROUND_ME request is tracked once.
        if (currentMode == START && newMode == AROUND_ME) {
            tagManager.track { mixpanel(Events.AROUND_ME.value) }
        }

        // The bottom bar is disabled only on START to AROUND_ME and re-enabled only on a return to
        // START; START to AROUND_ME_DETAIL leaves it unchanged.
        if (currentMode == START && newMode == AROUND_ME) {
            _shouldEnableBottomBar.value = false
        } else if (currentMode == AROUND_ME && newMode == START) {
            _shouldEnableBottomBar.value = true
        } else if (currentMode == AROUND_ME_DETAIL && newMode == START) {
            _shouldEnableBottomBar.value = true
        }

        // Captured before the state write below, for the analytics check at the end.
        val previousMode = currentMode

        // Any transition except into detail removes the primary button, including repeated
        // requests for the same mode.
        if (newMode != AROUND_ME_DETAIL) {
            hidePrimaryActionButton()
        }

        // modeEvent is set before the StateFlow changes, so an observer that runs synchronously
        // still sees the old currentMode.
        if (currentMode != newMode) {
            _modeEvent.value = Event(Pair(currentMode, newMode))
            _currentMode.value = newMode
        } else {
            Timber.d("Why did you wanted to change the current mode to $newMode again ?")
        }

        // previousMode != START also matches AROUND_ME to AROUND_ME, so a repeated request is
        // tracked too.
        if (newMode == AROUND_ME && previousMode != START) {
            tagManager.track { mixpanel(Events.AROUND_ME.value) }
        }
    }

    fun recyclerScrolledTop(scrolledTop: Boolean) {
        // toolbarHidden keeps the last scrolledTop value for callers that read it directly instead
        // of observing.
        _toolbarHidden = scrolledTop
        _recyclerScrolledTopEvent.value = Event(scrolledTop)
    }

    /**
     * Notifies the height of the detail view once it is laid out
     */
    fun setDetailViewHeight(height: Int) {
        _detailViewHeightLaidOut.value = Event(height)
    }

    fun showPrimaryActionButton(primaryAction: PrimaryActionInfo) {
        _showDetailPrimaryButton.value = Event(primaryAction)
    }

    fun hidePrimaryActionButton() {
        _hideDetailPrimaryButton.value = Event(Unit)
    }

    fun categoryChanged(category: Category?) {
        _categoryChanged.value = category
    }

    /**
     * Requests the full proximity detail of the clicked [MapItem]
     */
    private fun resolveMapItemClicked(mapItem: MapItem) {
        // The fetched detail goes to the success block; any failure runs the error block instead.
        viewModelScope.task<ProximityItem> {
            request { getProximityDetail(mapItem.id, mapItem.latLng) }
            success {
                _showProximityInDetail.value = it
            }
            error {
                Timber.w(NoDataException("Did not get more information about the MapItem"))
                // This fallback goes through the same 500 ms throttle as every other mode change.
                updateCurrentMode(AROUND_ME)
            }
        }
    }

    enum class HomeMode {
        START,
        AROUND_ME,
        AROUND_ME_DETAIL
    }

}
