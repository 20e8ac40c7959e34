package com.calberio.search.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.util.Feature
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.place.Poi
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.search.R
import com.calberio.search.data.place.model.SearchItem
import com.calberio.search.domain.AddPlaceLocalUseCase
import com.calberio.search.domain.AddRecentItemToFavoritesLocalUseCase
import com.calberio.search.domain.DeleteFavoritePlaceByIdUseCase
import com.calberio.search.domain.DeleteSearchItemByIdLocalUseCase
import com.calberio.search.domain.GetDefaultSearchItemsUseCase
import com.calberio.search.domain.GetSearchItemsRemoteUseCase
import com.calberio.search.domain.TrackSearchItemsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search screen: lists the default items (user position, favourites, recent items) and the
 * places found for the typed text, and hands the picked place(s) to [Feature.Search.searchListener].
 * In [Feature.Search.SearchMode.BOTH], the first pick is the origin and the second the destination.
 */
class SearchViewModel(
    private var origin: Poi?,
    private var destination: Poi?,
    val searchMode: Feature.Search.SearchMode,
    private val getDefaultSearchItems: GetDefaultSearchItemsUseCase,
    private val getSearchItemsRemote: GetSearchItemsRemoteUseCase,
    private val addPlaceLocal: AddPlaceLocalUseCase,
    private val deleteSearchItemByIdLocal: DeleteSearchItemByIdLocalUseCase,
    private val deleteFavoritePlaceById: DeleteFavoritePlaceByIdUseCase,
    private val addRecentItemToFavoritesLocal: AddRecentItemToFavoritesLocalUseCase,
    private val locationClient: FusedLocationClient,
    private val resources: Resources,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val trackSearchItems: TrackSearchItemsUseCase,
) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Items(val items: List<SearchItem>) : State()
        data class Error(val message: String?) : State()
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /** Set once the search is over, with the picked place(s) handed on. */
    private val _finished = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> = _finished

    /** Set once the origin of a both-ends search is picked: the field starts again, for the destination. */
    private val _destinationAsked = MutableLiveData<Boolean>()
    val destinationAsked: LiveData<Boolean> = _destinationAsked

    private var defaultItems: List<SearchItem> = emptyList()
    private var query: String = ""
    private var searchJob: Job? = null

    /** The end being searched, as a hint for the search field. */
    val hint: Int
        get() = when {
            searchMode == Feature.Search.SearchMode.ORIGIN ||
                (searchMode == Feature.Search.SearchMode.BOTH && origin == null) -> R.string.search_origin_hint
            searchMode == Feature.Search.SearchMode.DESTINATION ||
                searchMode == Feature.Search.SearchMode.BOTH -> R.string.search_destination_hint
            else -> R.string.search_hint
        }

    init {
        loadDefaultItems()
    }

    fun loadDefaultItems() {
        viewModelScope.launch(dispatcherProvider.main) {
            defaultItems = getDefaultSearchItems()
            if (query.isBlank()) _state.value = State.Items(userPositionItems() + defaultItems)
        }
    }

    private fun userPositionItems(): List<SearchItem> =
        locationClient.fastLastPositionNoBounds
            ?.takeIf { searchMode != Feature.Search.SearchMode.ADD_FAVORITE }
            ?.let { listOf(SearchItem.UserPosition(it, resources.getString(R.string.my_position))) }
            ?: emptyList()

    /** Searches the places named [text]; a blank text shows the default items again. */
    fun search(text: String) {
        query = text
        searchJob?.cancel()
        if (text.isBlank()) {
            _state.value = State.Items(userPositionItems() + defaultItems)
            return
        }
        _state.value = State.Loading
        searchJob = viewModelScope.launch(dispatcherProvider.main) {
            // the favourites and recent items whose name holds the text come first
            val matchingDefaults = defaultItems.filter {
                it is SearchItem.Place && it.name.contains(text.trim(), ignoreCase = true)
            }
            val result = withContext(dispatcherProvider.io) { getSearchItemsRemote(matchingDefaults, text.trim()) }
            _state.value = when (result) {
                is Result.Success -> State.Items(result.data.ifEmpty { listOf(SearchItem.NoResult) })
                is Result.Error -> if (matchingDefaults.isEmpty()) State.Items(listOf(SearchItem.NoResult))
                else State.Items(matchingDefaults)
            }
        }
    }

    /** Picks [item]: a place found by the server joins the recent items. */
    fun select(item: SearchItem) {
        if (item !is SearchItem.Place && item !is SearchItem.UserPosition) return
        viewModelScope.launch(dispatcherProvider.main) {
            if (item is SearchItem.Place && item.context == SearchItem.Place.Context.Server) {
                withContext(dispatcherProvider.io) {
                    addPlaceLocal(item.id)
                    trackSearchItems(item.id)
                }
            }
            onPoiPicked(item.toPoi())
        }
    }

    private fun onPoiPicked(poi: Poi) {
        val listener = Feature.Search.searchListener
        when (searchMode) {
            Feature.Search.SearchMode.BOTH -> if (origin == null) {
                origin = poi
                _destinationAsked.value = true
                loadDefaultItems()
                return
            } else {
                destination = poi
            }
            Feature.Search.SearchMode.ORIGIN -> origin = poi
            Feature.Search.SearchMode.DESTINATION -> destination = poi
            else -> Unit
        }
        val from = origin
        val to = destination
        if (searchMode == Feature.Search.SearchMode.BOTH && from != null && to != null) {
            listener?.onFromToSelected(Pair(from, to))
        } else {
            listener?.onPoiSelected(poi)
            // Feature.Search.getFromToPoi asks for the destination alone when the user's position is the origin.
            if (searchMode == Feature.Search.SearchMode.DESTINATION) listener?.onFromToSelected(Pair(from ?: poi, poi))
        }
        _finished.value = true
    }

    /** Removes a recent item from the history. */
    fun deleteRecentItem(item: SearchItem.Place) {
        viewModelScope.launch(dispatcherProvider.main) {
            val result = withContext(dispatcherProvider.io) { deleteSearchItemByIdLocal(item.id) }
            if (result is Result.Error) _state.value = State.Error(result.exception.message)
            else loadDefaultItems()
        }
    }

    /** Deletes a favourite place. */
    fun deleteFavoriteItem(item: SearchItem.Place) {
        val favorite = item.context as? SearchItem.Place.Context.Favorite ?: return
        viewModelScope.launch(dispatcherProvider.main) {
            val result = deleteFavoritePlaceById(favorite.id)
            if (result is Result.Error) _state.value = State.Error(result.exception.message)
            else loadDefaultItems()
        }
    }

    /** Keeps a recent item among the favourite places. */
    fun addRecentItemToFavorites(item: SearchItem.Place) {
        viewModelScope.launch(dispatcherProvider.main) {
            val result = addRecentItemToFavoritesLocal(item)
            if (result is Result.Error) _state.value = State.Error(result.exception.message)
            else loadDefaultItems()
        }
    }
}
