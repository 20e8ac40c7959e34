package com.calberio.homearoundme.koin

import com.calberio.repository.core.data.transport.home.HomeSettingsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The home sheet and around-me definitions (use cases, view models, filtering). */
val homeAroundMeModule = module {
    single { HomeSettingsRepository(androidContext()) }
    factory(definition = GetHomeSettingsCardsUseCaseDefinition)
    factory(definition = InsertHomeSettingsCardUseCaseDefinition)
    factory(definition = UpdateHomeSettingsCardUseCaseDefinition)
    viewModel(definition = BottomSheetSettingsViewModelDefinition)
}

/** The around-me map that asks the server for the items around its centre. */
val homeAroundMeMapModule = module {
}

/** The around-me map that loads every item once and clusters them by zoom level. */
val homeAroundMeClusterModule = module {
}
