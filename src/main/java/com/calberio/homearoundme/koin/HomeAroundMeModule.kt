/*
 * Koin modules for the home sheet and around-me screens. homeAroundMeModule registers
 * repositories, use cases and view models, while the two map modules each provide their own
 * IAroundMeMapDelegate. A single definition is created once and shared, a factory one is built
 * anew on each injection, and a viewModel one is kept per ViewModel owner; each bare get() is
 * resolved by the parameter's type.
 */
package com.calberio.homearoundme.koin

import android.content.res.Resources
import com.calberio.homearoundme.domain.GetCarSharingStationInfoUseCase
import com.calberio.homearoundme.domain.GetChargingStationInfoUseCase
import com.calberio.homearoundme.domain.GetKickScooterStationInfoUseCase
import com.calberio.homearoundme.domain.GetProximityDetailedItemUseCase
import com.calberio.homearoundme.domain.GetProximityListItemsUseCase
import com.calberio.homearoundme.domain.GetClusteringConfigUseCase
import com.calberio.homearoundme.domain.GetProximityMapItemsInBoundUseCase
import com.calberio.homearoundme.ui.aroundme.AroundMeMapClusterDelegate
import com.calberio.homearoundme.ui.aroundme.AroundMeMapDefaultDelegate
import com.calberio.homearoundme.ui.aroundme.IAroundMeMapDelegate
import com.calberio.homearoundme.ui.aroundme.MapFilteringDelegate
import com.calberio.homearoundme.ui.aroundme.v2.AroundMeOptionsSublevelViewModel
import com.calberio.homearoundme.domain.GetProximityMapItemsUseCase
import com.calberio.homearoundme.domain.DismissBannerUseCase
import com.calberio.repository.aroundme.v2.AroundMeDatabase
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import com.calberio.repository.aroundme.v2.LocalAroundMeV2Datasource
import com.calberio.repository.core.data.transport.banners.BannersRepository
import com.`is`.android.domain.usecases.GetPlaceItemBrandUseCase
import com.calberio.repository.core.data.transport.banners.IgnoredBannersDatabase
import com.calberio.repository.core.data.transport.home.HomeSettingsRepository
import com.calberio.repository.core.zones.data.ZonesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The home sheet and around-me definitions (use cases, view models, filtering). */
val homeAroundMeModule = module {
    // Because this is a factory, each injection reads resources from the application context at
    // that moment.
    factory<Resources> { androidContext().resources }
    single { HomeSettingsRepository(androidContext()) }
    factory(definition = GetHomeSettingsCardsUseCaseDefinition)
    factory(definition = InsertHomeSettingsCardUseCaseDefinition)
    factory(definition = UpdateHomeSettingsCardUseCaseDefinition)
    viewModel(definition = BottomSheetSettingsViewModelDefinition)
    // Arguments are resolved by type in constructor order, so each parameter type needs a
    // definition in a loaded module.
    factory { GetProximityListItemsUseCase(get(), get(), get()) }
    factory { GetProximityDetailedItemUseCase(get(), get(), get(), get()) }
    factory(definition = GetFilteredStopAreaUseCaseDefinition)
    factory(definition = GetParkingInfoDefinition)
    factory { GetCarSharingStationInfoUseCase(get(), get(), get(), get()) }
    factory { GetChargingStationInfoUseCase(get(), get(), get(), get()) }
    factory { GetKickScooterStationInfoUseCase(get(), get(), get(), get()) }
    // The Context parameter gets the application context explicitly, and the other three come from
    // Koin.
    factory { GetProximityMapItemsUseCase(get(), get(), androidContext(), get()) }
    factory(definition = MapFilteringDelegateDefinition)
    // The database is built once and only its dao is registered, so the database object itself
    // can't be injected.
    single { IgnoredBannersDatabase(androidContext()).dao }
    single { BannersRepository(get(), get()) }
    // The explicit type argument registers this definition under DismissBannerUseCase.
    factory<DismissBannerUseCase>(definition = DismissBannerDefinition)
    factory(definition = GetBannersDefinition)
    single { ZonesRepository(get()) }
    factory(definition = GetBrandServiceZonesDefinition)
    factory(definition = HomeFabDelegateDefinition)
    viewModel(definition = HomeViewModelDefinition)
    // The database, the data source and AroundMeV2Repository are single, so every consumer,
    // mapItemFilters' callers included, works with the same repository instance.
    single { AroundMeDatabase(androidContext()) }
    // The data source also reads the app's assets.
    single { LocalAroundMeV2Datasource(get(), get(), androidContext().assets) }
    single { AroundMeV2Repository(get()) }
    factory(definition = FetchAroundMeOptionsUseCaseDefinition)
    factory(definition = MapAroundMeOptionsToSettingsItemsUseCaseDefinition)
    factory(definition = MapAroundMeOptionsSublevelToSettingsItemsUseCaseDefinition)
    viewModel(definition = AroundMeOptionsViewModelDefinition)
    // The first injection parameter, supplied by whoever requests the view model, fills the first
    // constructor argument; Koin resolves the rest.
    viewModel { params -> AroundMeOptionsSublevelViewModel(params.get(), get(), get()) }
    viewModel(definition = AroundMeAccessibleViewModelDefinition)
    viewModel(definition = HomeMapViewModelDefinition)
    factory { GetPlaceItemBrandUseCase(get(), get()) }
    factory(definition = GetClusteredLineStopPointInfoDefinition)
    viewModel(definition = AroundMeDetailBottomSheetViewModelDefinition)
    factory(definition = DrawZoneShapeDefinition)
}

/** The around-me map that asks the server for the items around its centre. */
val homeAroundMeMapModule = module {
    // Each injection builds a new delegate.
    factory<IAroundMeMapDelegate> { AroundMeMapDefaultDelegate(androidContext(), get(), get(), get()) }
}

/** The around-me map that loads every item once and clusters them by zoom level. */
val homeAroundMeClusterModule = module {
    factory { GetClusteringConfigUseCase(get()) }
    // MapFilteringDelegate is a factory, so asking for it once and passing the result twice makes
    // the cluster delegate and its inner default delegate share one filtering instance.
    factory<IAroundMeMapDelegate> {
        // The clustering delegate draws through the default one; both filter with the same categories.
        val filtering = get<MapFilteringDelegate>()
        // The inner default delegate is constructed directly, because requesting
        // IAroundMeMapDelegate here would resolve to this same definition.
        AroundMeMapClusterDelegate(
            androidContext(), get(), get(), get(), get(), get(),
            AroundMeMapDefaultDelegate(androidContext(), get(), get(), filtering), filtering
        )
    }
    factory(definition = GetAllProximityMapItemsFactory)
    // Takes the application context for its Context and resolves the other three dependencies.
    factory { GetProximityMapItemsInBoundUseCase(get(), get(), androidContext(), get()) }
}
