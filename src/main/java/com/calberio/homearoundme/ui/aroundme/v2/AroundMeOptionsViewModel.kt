/*
 * Turns map options from the use case into a LiveData list of settings rows, and receives the
 * rows' taps back through four callbacks handed over at construction. Style, layer and filter taps
 * write the opposite of the row's shown checked state to the repository on the IO dispatcher; the
 * tapped row object itself is never changed here. Sublevel taps post the filter's category for the
 * screen to observe.
 */
package com.calberio.homearoundme.ui.aroundme.v2

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.homearoundme.domain.aroundme.v2.MapAroundMeOptionsToSettingsItemsUseCase
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.feature.homearoundme.v2.MapFilter
import com.calberio.model.feature.homearoundme.v2.MapLayer
import com.calberio.model.feature.homearoundme.v2.MapStyle
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import com.calberio.sdk.result.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AroundMeOptionsViewModel(
    resources: Resources,
    mapAroundMeOptionsToSettingsItemsUseCase: MapAroundMeOptionsToSettingsItemsUseCase,
    appNetworkManager: AppNetworkManager,
    private val repository: AroundMeV2Repository
) : ViewModel() {

    /**
     * Declared before groupedOptions, so it is already initialised when the use case receives
     * requestNavigateToSublevel; postValue lets it be set from any thread.
     */
    private val _requestNavigateTo = MutableLiveData<Event<ProximityFilters.Category>>()
    val requestNavigateTo: LiveData<Event<ProximityFilters.Category>> = _requestNavigateTo

    /**
     * Built once when the ViewModel is created; because it is collected with viewModelScope's
     * context, collection ends when the ViewModel is cleared.
     */
    val groupedOptions: LiveData<List<SettingsItem>> = keepOnlyData(
        mapAroundMeOptionsToSettingsItemsUseCase.invoke(
            resources,
            appNetworkManager.getNetwork().brands,
            ::toggleMapFilter,
            ::requestNavigateToSublevel,
            ::toggleStyle,
            ::toggleLayer
        )
    ).asLiveData(viewModelScope.coroutineContext)

    private fun toggleStyle(item: SettingsItem, style: MapStyle) {
        if (item !is SettingsItem.CheckableCircleButton) return
        // A selected style is never deselected, so the write below stores true; tapping the
        // current style does nothing.
        if (item.checked) return
        viewModelScope.launch(Dispatchers.IO) {
            repository.setMapStyleState(style = style.name, isChecked = item.checked.not())
        }
    }

    private fun toggleLayer(item: SettingsItem, layer: MapLayer?, operatorId: String?) {
        if (item !is SettingsItem.CheckableCircleButton) return
        // At least one key is required; when layer is null the guard guarantees operatorId is
        // non-null, so that operatorId becomes the stored key.
        if (layer == null && operatorId == null) return
        viewModelScope.launch(Dispatchers.IO) {
            repository.setMapLayerState(
                layer = layer?.name ?: operatorId.orEmpty(),
                isChecked = item.checked.not()
            )
        }
    }

    private fun toggleMapFilter(item: SettingsItem, filter: MapFilter) {
        // SwitchValue is tried first, then Switch; any other row type returns without writing.
        val isChecked = (item as? SettingsItem.SwitchValue)?.checked
            ?: (item as? SettingsItem.Switch)?.checked
            ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // Stored under the category name with the inverse of the shown state, e.g. a switch
            // showing true stores false.
            repository.setMapFilterState(type = filter.filters.category.name, isChecked = isChecked.not())
        }
    }

    private fun requestNavigateToSublevel(item: SettingsItem, filter: MapFilter) {
        // Navigation is requested only if at least one type in the filter is filterable; otherwise
        // the tap is ignored.
        if (filter.filters.types.none { it.filterable }) return
        _requestNavigateTo.postValue(Event(filter.filters.category))
    }
}
