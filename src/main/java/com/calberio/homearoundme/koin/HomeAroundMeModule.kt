package com.calberio.homearoundme.koin

import android.content.res.Resources
import com.calberio.homearoundme.domain.GetCarSharingStationInfoUseCase
import com.calberio.homearoundme.domain.GetChargingStationInfoUseCase
import com.calberio.homearoundme.domain.GetKickScooterStationInfoUseCase
import com.calberio.homearoundme.domain.GetProximityDetailedItemUseCase
import com.calberio.homearoundme.domain.GetProximityListItemsUseCase
import com.calberio.homearoundme.domain.GetProximityMapItemsUseCase
import com.calberio.repository.core.data.transport.home.HomeSettingsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The home sheet and around-me definitions (use cases, view models, filtering). */
val homeAroundMeModule = module {
    factory<Resources> { androidContext().resources }
    single { HomeSettingsRepository(androidContext()) }
    factory(definition = GetHomeSettingsCardsUseCaseDefinition)
    factory(definition = InsertHomeSettingsCardUseCaseDefinition)
    factory(definition = UpdateHomeSettingsCardUseCaseDefinition)
    viewModel(definition = BottomSheetSettingsViewModelDefinition)
    factory { GetProximityListItemsUseCase(get(), get(), get()) }
    factory { GetProximityDetailedItemUseCase(get(), get(), get(), get()) }
    factory(definition = GetFilteredStopAreaUseCaseDefinition)
    factory(definition = GetParkingInfoDefinition)
    factory { GetCarSharingStationInfoUseCase(get(), get(), get(), get()) }
    factory { GetChargingStationInfoUseCase(get(), get(), get(), get()) }
    factory { GetKickScooterStationInfoUseCase(get(), get(), get(), get()) }
    factory { GetProximityMapItemsUseCase(get(), get()) }
    factory(definition = MapFilteringDelegateDefinition)
}

/** The around-me map that asks the server for the items around its centre. */
val homeAroundMeMapModule = module {
}

/** The around-me map that loads every item once and clusters them by zoom level. */
val homeAroundMeClusterModule = module {
}
