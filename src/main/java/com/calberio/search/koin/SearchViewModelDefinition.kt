/*
 * Builds a SearchViewModel from three values the caller supplies at lookup time plus ten
 * dependencies resolved from the Koin scope. The caller's values are read by position first, then
 * every collaborator is fetched, and all are passed to the constructor in its own positional
 * order. SearchModuleDefinition registers this as a ViewModel-flagged factory, so it runs again
 * whenever a new view model instance is requested.
 */
package com.calberio.search.koin

import android.content.res.Resources
import com.calberio.core.util.Feature
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.model.core.data.place.Poi
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.search.domain.AddPlaceLocalUseCase
import com.calberio.search.domain.AddRecentItemToFavoritesLocalUseCase
import com.calberio.search.domain.DeleteFavoritePlaceByIdUseCase
import com.calberio.search.domain.DeleteSearchItemByIdLocalUseCase
import com.calberio.search.domain.GetDefaultSearchItemsUseCase
import com.calberio.search.domain.GetSearchItemsRemoteUseCase
import com.calberio.search.domain.TrackSearchItemsUseCase
import com.calberio.search.ui.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(_this: Scope, it: DefinitionParameters): SearchViewModel {
        // Parameters are passed as (origin, destination, searchMode)
        val origin = it.elementAt<Poi>(0, Poi::class)
        val destination = it.elementAt<Poi>(1, Poi::class)
        val searchMode = it.elementAt<Feature.Search.SearchMode>(2, Feature.Search.SearchMode::class)
        val getDefaultSearchItems = _this.get<GetDefaultSearchItemsUseCase>()
        val getSearchItemsRemote = _this.get<GetSearchItemsRemoteUseCase>()
        val addPlaceLocal = _this.get<AddPlaceLocalUseCase>()
        val deleteFavoritePlaceById = _this.get<DeleteFavoritePlaceByIdUseCase>()
        // This type is registered by DeleteSearchItemByIdModuleDefinition rather than
        // SearchModuleDefinition, so both modules have to be loaded for this lookup to succeed.
        val deleteSearchItemByIdLocal = _this.get<DeleteSearchItemByIdLocalUseCase>()
        val addRecentItemToFavoritesLocal = _this.get<AddRecentItemToFavoritesLocalUseCase>()
        val locationClient = _this.get<FusedLocationClient>()
        val resources = _this.get<Resources>()
        val dispatcherProvider = _this.get<CoroutinesDispatcherProvider>()
        val trackSearchItems = _this.get<TrackSearchItemsUseCase>()
        // Arguments are matched to the constructor by position. Note that
        // deleteSearchItemByIdLocal comes before deleteFavoritePlaceById here, even though it is
        // resolved after it above.
        return SearchViewModel(
            origin,
            destination,
            searchMode,
            getDefaultSearchItems,
            getSearchItemsRemote,
            addPlaceLocal,
            deleteSearchItemByIdLocal,
            deleteFavoritePlaceById,
            addRecentItemToFavoritesLocal,
            locationClient,
            resources,
            dispatcherProvider,
            trackSearchItems
        )
    }
}
