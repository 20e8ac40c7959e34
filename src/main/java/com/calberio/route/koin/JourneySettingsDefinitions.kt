package com.calberio.route.koin

import com.calberio.feature.interop.auth.ResetUserPasses
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.route.DefaultResetUserPasses
import com.calberio.route.ui.settings.JourneySettingsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The journey settings' view model (the trip search's options) and the reset of the user's passes, in [routeModule]. */
fun Module.journeySettingsDefinitions() {
    single<ResetUserPasses> { DefaultResetUserPasses(get()) }
    viewModel {
        JourneySettingsViewModel(
            androidContext().resources, get(), get(), get(), get<AppNetworkManager>().network.layouts, get(), get(), get(), get(),
            getOrNull(), getOrNull()
        )
    }
}
