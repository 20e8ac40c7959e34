/*
 * A view model that loads commercial brand item details for the delegated context and exposes
 * loading, error, map and connection state through LiveData. getItemDetailInfo drives the flow:
 * requestItemsDetail picks a fetch, then onDetailInfoFetched stores and publishes the list, may
 * raise the map event and checks the provider login, while initSecondaryActionsMenu builds the
 * bottom sheet items. Map work goes through the map delegate: onMapReady hands it the map, and
 * addMapData draws a marker or a path whose brand icon can be swapped later.
 * animateMapToDetailInfo and getDetailInfo read detailsInfoData, so they need a successful fetch
 * first.
 */
package com.`is`.android.views.serveractionviews.commercialbranditemdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.R
import com.calberio.core.feature.maas.CodeValidationInterface
import com.calberio.core.feature.maas.CommercialBrandItemDetailInterface
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenuItem
import com.calberio.core.util.coroutines.task
import com.calberio.core.util.map.IMapKitViewModelDelegate
import com.calberio.core.util.map.MapKitViewModelDelegate
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.log.Timber
import com.calberio.maps.MapKit
import com.calberio.maps.OnMapReadyCallback
import com.calberio.maps.model.BitmapDescriptorFactory
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.Marker
import com.calberio.maps.model.MarkerOptions
import com.calberio.maps.model.PolylineOptions
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.calberio.model.core.data.serveractionsviews.ItemDetailInfo
import com.calberio.sdk.result.Event
import com.`is`.android.data.action.MixPanelViewContext
import com.`is`.android.data.action.onClickEventFromType
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.getCompatDrawable
import com.`is`.android.sharedextensions.parseColor
import com.`is`.android.sharedextensions.toBitmap
import com.`is`.android.tools.MapTools
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Most behaviour comes from the three delegates passed in. callContext and date are only forwarded
 * to the car fetches.
 */
class CommercialBrandItemDetailViewModel(
  private val callContext: String?,
  private val date: String?,
  commercialBrandItemDetailDelegate: CommercialBrandItemDetailInterface,
  codeValidationDelegate: CodeValidationInterface,
  private val mapDelegate: MapKitViewModelDelegate
) : ViewModel(),
  CommercialBrandItemDetailInterface by commercialBrandItemDetailDelegate,
  CodeValidationInterface by codeValidationDelegate,
  IMapKitViewModelDelegate by mapDelegate,
  OnMapReadyCallback {

  val loading: LiveData<Boolean> get() = _loading

  val actionSentLoading: LiveData<Boolean> get() = _actionSentLoading

  val errorEvent: LiveData<Event<String?>> get() = _errorEvent

  val showMapEvent: LiveData<Event<ItemDetailInfo>> get() = _showMapEvent

  val connectionMade: LiveData<Event<Unit>> get() = _connectionMade

  var menuItems: List<BottomSheetMenuItem> = mutableListOf()

  /**
   * Returns the same object as actionSentLoading, so values written through loader reach observers
   * of actionSentLoading.
   */
  val loader: MutableLiveData<Boolean> get() = _actionSentLoading

  /**
   * Set only by onDetailInfoFetched. Reading it before a successful fetch throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var detailsInfoData: List<ItemDetailInfo>

  /**
   * Holds only single-location markers, keyed by item id in insertion order; path markers are
   * never stored here, so the brand icon callback never updates them.
   */
  private val _markers = LinkedHashMap<String, Marker>()

  private val _loading = MutableLiveData<Boolean>()

  private val _actionSentLoading = MutableLiveData<Boolean>()

  private val _errorEvent = MutableLiveData<Event<String?>>()

  private val _showMapEvent = MutableLiveData<Event<ItemDetailInfo>>()

  /**
   * Event triggered when setting a connection between source and brand
   */
  private val _connectionMade = MutableLiveData<Event<Unit>>()

  /****************************************************************************************************************************************************************************************************
   *************** PUBLIC **************
   ****************************************************************************************************************************************************************************************************/

  override fun onMapReady(map: MapKit) {
    // The delegate gets the map before its options are applied.
    mapDelegate.onMapReady(map)

    /* Map has been selected / created / initialized */
    map.setOptions()
  }

  public override fun onCleared() {
    super.onCleared()

    // Markers are dropped before the map delegate is cleared.
    _markers.clear()

    mapDelegate.onCleared()
  }

  fun getItemDetailInfo(fragment: NavigationFragment) {
    // _loading is given to the task helper as its loading LiveData for this request.
    viewModelScope.task(liveDataLoading = _loading) {
      request {
        requestItemsDetail()
      }
      success {
        // An empty result counts as an error with the generic message; if the fragment has no
        // context, the event carries null.
        if (it.isEmpty()) {
          _errorEvent.value = Event(fragment.context?.getString(R.string.error_exception))
        } else {
          // The details are stored before the menu is built, and both read only the first item.
          onDetailInfoFetched(it)
          initSecondaryActionsMenu(fragment, it)
        }
      }
      error {
        _errorEvent.value = Event(it.localizedMessage)
      }
    }
  }

  fun animateMapToDetailInfo(): Job = viewModelScope.launch {
    // The type check acts as a null check, so nothing happens for an empty list or an item without
    // latLng.
    when (val item = detailsInfoData.firstOrNull()) {
      is ItemDetailInfo -> {
        item.latLng?.let { latLng ->
          animateMapTo(
            latLng,
            DEFAULT_COMMERCIAL_BRAND_ZOOM_LEVEL
          )
        }
      }
    }
  }

  fun addMapData(
    map: MapKit,
    itemDetailInfo: ItemDetailInfo
  ): List<LatLng> {
    val allPositions = mutableListOf<LatLng>()

    // The callback can run after the markers exist. It swaps the icon on every stored marker whose
    // item has that brand id. Each failure is only logged, so one bad marker does not stop the
    // others.
    val brandBitmapDescriptor = getBrandBitmapDescriptor(itemDetailInfo.brand) { brandId, bitmapDescriptor ->
      _markers.iterator().forEach {
        // This cast holds because every marker put in _markers gets an ItemDetailInfo tag.
        if ((it.value.tag as ItemDetailInfo).brand.id == brandId) {
          try {
            it.value.setIcon(bitmapDescriptor)
          } catch (e: Exception) {
            Timber.d(e)
          }
        }
      }
    }

    // The path branch runs when latLng is null or addMarker returns null. A single-marker item
    // adds nothing to allPositions, so the result is empty for it.
    itemDetailInfo.latLng
      ?.let { map.addMarker(MarkerOptions().position(it).anchor(anchorU = 0.5f, anchorV = 1f).icon(brandBitmapDescriptor)) }
      ?.apply {
        tag = itemDetailInfo
        _markers[itemDetailInfo.id] = this
      }
    // *************************************************************************
    // Section Path
    // *************************************************************************
      ?: itemDetailInfo.path?.let { path ->

        map.addMarker(
          MarkerOptions()
            .position(path.from)
            .anchor(anchorU = 0.5f, anchorV = 1f)
            .icon(mapDelegate.context.getCompatDrawable(R.drawable.ic_place_departure)?.toBitmap()?.let(BitmapDescriptorFactory::fromBitmap))
        )?.apply {
          tag = itemDetailInfo
          allPositions.add(this.position)
        }

        // The arrival marker is centred on its point, while the departure marker above is anchored
        // at its bottom centre.
        map.addMarker(
          MarkerOptions()
            .position(path.to)
            .anchor(anchorU = 0.5f, anchorV = 0.5f)
            .icon(mapDelegate.context.getCompatDrawable(R.drawable.ic_place_arrival)?.toBitmap()?.let(BitmapDescriptorFactory::fromBitmap))
        )?.apply {
          tag = itemDetailInfo
          allPositions.add(this.position)
        }

        map.addPolyline(
          PolylineOptions().apply {
            // The line colour comes from the brand's primary colour, with R.color.black passed to
            // parseColor as the fallback.
            color(itemDetailInfo.brand.primaryColor.parseColor(R.color.black))
            width(mapDelegate.context.dp2px(4))
            // Each shape is decoded into points that go to both the polyline and allPositions. For
            // example, two shapes of 10 points plus the two end markers return 22 positions.
            path.shapes.forEach {
              val points = MapTools.decode(it)
              addAll(points)
              allPositions.addAll(points)
            }
          }
        )
      }
    // *************************************************************************
    // *************************************************************************

    return allPositions
  }

  private fun onDetailInfoFetched(itemsDetailInfo: List<ItemDetailInfo>) {
    detailsInfoData = itemsDetailInfo

    // Index 0 is safe because getItemDetailInfo passes only non-empty lists.
    val itemDetailInfo = detailsInfoData[0]

    // The when is exhaustive, so a new context subtype will not compile until it is handled. Only
    // the code contexts get a fragment class.
    itemDetailInfo.fragmentClass = when (context) {

      is ItemDetailContext.Form,
      is ItemDetailContext.Place,
      is ItemDetailContext.Booking -> null

      is ItemDetailContext.AuthCode,
      is ItemDetailContext.UnlockCode,
      is ItemDetailContext.LockCode,
      is ItemDetailContext.ReturnCode -> verificationCodeFragment
    }

    detailsInfo.value = detailsInfoData
    // The position is reset to the first item on every fetch.
    currentDetailInfoPosition.value = 0 /* Only used by the list detail page */

    maybeShowMap(detailsInfoData[0])
    // The login check runs on its own and reports only through connectionMade.
    checkProviderLogin(detailsInfoData[0].brand.id)
  }

  /**
   * A position outside the list throws IndexOutOfBoundsException.
   */
  fun getDetailInfo(position: Int): ItemDetailInfo = detailsInfoData[position]

  fun updateCurrentDetailInfo(position: Int) {
    currentDetailInfoPosition.value = position
  }

  /****************************************************************************************************************************************************************************************************
   *************** PRIVATE **************
   ****************************************************************************************************************************************************************************************************/

  /**
   * Responsible for fetching a or multiple
   * [ItemDetailInfo] depending on the
   * [ItemDetailContext].
   */
  private suspend fun requestItemsDetail(): Result<List<ItemDetailInfo>> {
    // Single-item results are wrapped with map(::listOf), so every branch yields a list result.
    // The unlock, lock and return codes read delegate properties instead of calling a fetch.
    return when (context) {
      is ItemDetailContext.Form -> {
        when ((context as ItemDetailContext.Form).vehicle) {
          ItemDetailContext.Form.Vehicle.CAR -> getSearchCarsInfo(callContext, date)
          ItemDetailContext.Form.Vehicle.TAXI -> getSearchTaxisInfo()
        }
      }
      is ItemDetailContext.Place -> {
        when ((context as ItemDetailContext.Place).vehicle) {
          ItemDetailContext.Place.Vehicle.CAR -> getPlaceCarInfo(callContext, date).map(::listOf)
          ItemDetailContext.Place.Vehicle.BIKE -> getPlaceBikeInfo().map(::listOf)
          ItemDetailContext.Place.Vehicle.KICK_SCOOTER -> getPlaceKickScooterInfo().map(::listOf)
        }
      }
      is ItemDetailContext.Booking -> getBookingInfo().map(::listOf)
      is ItemDetailContext.UnlockCode -> unlockCodeInfo.map(::listOf)
      is ItemDetailContext.LockCode -> lockCodeInfo.map(::listOf)
      is ItemDetailContext.ReturnCode -> returnCodeInfo.map(::listOf)
      is ItemDetailContext.AuthCode -> getAuthCodeInfo().map(::listOf)
    }
  }

  private fun maybeShowMap(itemDetailInfo: ItemDetailInfo) {
    // Returns without an event when the item has neither a path nor a location.
    itemDetailInfo.run { path ?: latLng } ?: return
    _showMapEvent.value = Event(itemDetailInfo)
  }

  private fun initSecondaryActionsMenu(
    fragment: NavigationFragment,
    itemsDetailInfo: List<ItemDetailInfo>
  ) {

    // Only the first item's secondary actions become menu entries.
    val secondaryActions = itemsDetailInfo[0].secondaryActions.map {
      BottomSheetMenuItem(
        textRes = it.labelRes,
        callback = {

          val mixpanelContext = when (context) {
            is ItemDetailContext.Form -> MixPanelViewContext.FORM_DETAIL
            is ItemDetailContext.Place -> MixPanelViewContext.AROUND_DETAIL
            is ItemDetailContext.Booking -> MixPanelViewContext.BOOK_DETAIL
            is ItemDetailContext.AuthCode,
            is ItemDetailContext.UnlockCode,
            is ItemDetailContext.LockCode,
            is ItemDetailContext.ReturnCode -> null
          }

          it.onClickEventFromType(fragment = fragment, context = mixpanelContext, loader = _loading)
        }
      )
    }

    // An empty action list leaves the previous menuItems in place.
    if (secondaryActions.isNotEmpty()) {
      menuItems = secondaryActions
    }
  }

  private fun checkProviderLogin(provider: String) {
    // There is no error block, so a failed check leaves connectionMade unchanged.
    viewModelScope.task {
      request {
        checkProviderLoginState(provider)
      }
      success {
        _connectionMade.value = Event(Unit)
      }
    }
  }

  companion object {
    /**
     * The zoom level used by animateMapToDetailInfo.
     */
    const val DEFAULT_COMMERCIAL_BRAND_ZOOM_LEVEL = 15f
  }
}
