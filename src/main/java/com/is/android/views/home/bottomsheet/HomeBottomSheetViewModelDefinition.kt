/*
 * Builds the home sheet's view model from the Koin scope it is given, for the viewModel
 * declaration in the home module. Every dependency is required except the realm logo use case,
 * which is passed as null when it is not declared. The panels come from getAll, so every
 * HomeItemDelegate declared in any loaded module is handed to the view model. With none declared,
 * the list is empty.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItemDelegate
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.homearoundme.domain.home.GetHomeSettingsCardsUseCase
import com.calberio.maaspro.domain.GetRealmLogoSetUseCase
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.domain.favorites.HandleFavoriteScheduleClickUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** The home sheet's view model, with the panels that the loaded features bring (their [HomeItemDelegate]s). */
object HomeBottomSheetViewModelDefinition : Function2<Scope, DefinitionParameters, HomeBottomSheetViewModel> {
    /**
     * The definition parameters are not read; every value comes from the scope, and a missing
     * required definition makes get throw when the view model is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeBottomSheetViewModel =
        HomeBottomSheetViewModel(
            networkManager = scope.get<AppNetworkManager>(),
            sdkTagManager = scope.get<SDKTagManager>(),
            locationService = scope.get<FusedLocationClient>(),
            onFavoriteScheduleClick = scope.get<HandleFavoriteScheduleClickUseCase>(),
            getRealmLogoSetUseCase = scope.getOrNull<GetRealmLogoSetUseCase>(),
            homeSettingsCards = scope.get<GetHomeSettingsCardsUseCase>(),
            applicationContext = scope.androidContext(),
            dispatcherProvider = scope.get<CoroutinesDispatcherProvider>(),
            delegates = scope.getAll<HomeItemDelegate>()
        )
}
