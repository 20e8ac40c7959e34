/*
 * Shows the settings rows for one proximity filter category named in saved state, and turns switch
 * taps into repository writes. A missing or unknown category posts a one-shot no-items event and
 * nothing loads; otherwise data from the mapping use case replaces the item list, which is exposed
 * as LiveData. Each switch callback stores the opposite of the tapped switch's current checked
 * state, and other item kinds are ignored.
 */
package com.calberio.homearoundme.ui.aroundme.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.homearoundme.domain.aroundme.v2.MapAroundMeOptionsSublevelToSettingsItemsUseCase
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import com.calberio.repository.aroundme.v2.DbMapFilters
import com.calberio.sdk.result.Event
import com.`is`.android.sharedextensions.onEachData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

internal class AroundMeOptionsSublevelViewModel(
    handle: SavedStateHandle,
    private val mapItems: MapAroundMeOptionsSublevelToSettingsItemsUseCase,
    private val repository: AroundMeV2Repository
) : ViewModel() {

    /**
     * Starts empty, so observers see an empty list until the use case first delivers data.
     */
    private val _items = MutableStateFlow(emptyList<SettingsItem>())
    val items: LiveData<List<SettingsItem>> =
        _items.asLiveData(viewModelScope.coroutineContext)

    private val _errorNoItemsFound = MutableLiveData<Event<Unit>>()
    val errorNoItemsFound: LiveData<Event<Unit>> = _errorNoItemsFound

    init {
        loadItems(handle)
    }

    private fun loadItems(handle: SavedStateHandle) {
        val serializedCategory = handle.get<String>(AroundMeOptionsSublevelFragment.CATEGORY_KEY)
            ?: return _errorNoItemsFound.postValue(Event(Unit))

        // valueOf throws for a name that matches no constant; runCatching turns that into null, so
        // it is reported like a missing key.
        val category = runCatching { ProximityFilters.Category.valueOf(serializedCategory) }.getOrNull()
            ?: return _errorNoItemsFound.postValue(Event(Unit))

        mapItems(category, ::toggleCategory, ::toggleMapFilter)
            .onEachData { _items.value = it }
            .launchIn(viewModelScope)
    }

    private fun toggleCategory(item: SettingsItem, category: ProximityFilters.Category) {
        if (item !is SettingsItem.Switch) return
        // Category toggles are keyed by the enum constant's name, while filter toggles pass the
        // DbMapFilters value itself.
        viewModelScope.launch { repository.setMapFilterState(category.name, !item.checked) }
    }

    private fun toggleMapFilter(item: SettingsItem, filter: DbMapFilters) {
        if (item !is SettingsItem.Switch) return
        viewModelScope.launch { repository.setMapFilterState(filter, !item.checked) }
    }
}
