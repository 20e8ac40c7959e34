/*
 * Fills a Koin module with the search screen's dependencies: seven use-case factories plus a
 * SearchViewModel factory flagged as a ViewModel. Each definition object passed here is the
 * builder, so resolving a type runs that object's invoke against the requesting scope.
 * SearchViewModelDefinition also needs DeleteSearchItemByIdLocalUseCase, FusedLocationClient,
 * Resources and CoroutinesDispatcherProvider. None of these is registered in this module, so they
 * must resolve from other loaded modules.
 */
package com.calberio.search.koin

import com.calberio.feature.interop.search.DeleteSearchHistoryUseCase
import com.calberio.search.domain.AddPlaceLocalUseCase
import com.calberio.search.domain.AddRecentItemToFavoritesLocalUseCase
import com.calberio.search.domain.DeleteFavoritePlaceByIdUseCase
import com.calberio.search.domain.GetDefaultSearchItemsUseCase
import com.calberio.search.domain.GetSearchItemsRemoteUseCase
import com.calberio.search.domain.TrackSearchItemsUseCase
import com.calberio.search.ui.SearchViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module

internal object SearchModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<GetDefaultSearchItemsUseCase>(definition = GetDefaultSearchItemsDefinition)
        module.factory<GetSearchItemsRemoteUseCase>(definition = GetSearchItemsRemoteDefinition)
        module.factory<TrackSearchItemsUseCase>(definition = TrackSearchItemsDefinition)
        module.factory<AddPlaceLocalUseCase>(definition = AddPlaceLocalDefinition)
        module.factory<DeleteFavoritePlaceByIdUseCase>(definition = DeleteFavoritePlaceByIdDefinition)
        module.factory<AddRecentItemToFavoritesLocalUseCase>(definition = AddRecentItemToFavoritesLocalDefinition)
        module.factory<DeleteSearchHistoryUseCase>(definition = DeleteSearchHistoryDefinition)
        // setIsViewModel tags this factory so that Koin's Android ViewModel helpers can resolve
        // SearchViewModel through it.
        module.factory<SearchViewModel>(definition = SearchViewModelDefinition).setIsViewModel()
    }
}
