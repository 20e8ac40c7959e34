/*
 * Koin bindings for the settings screens. SettingsViewModel gets its resources, its default shared
 * preferences and the application from Android, its next five arguments from the graph, and its
 * last one only if it is bound.
 */
package com.`is`.android.views.settings.general

import androidx.preference.PreferenceManager
import com.`is`.android.domain.DeleteLocalDataUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The settings screens: their view models, and the network-specific part of the settings list. */
val settingsModule = module {
    // factory builds a new delegate for each request, so each view model's list id counter starts
    // again from 1.
    factory<SettingsDelegate> { DefaultSettingsDelegate() }
    factory { DeleteLocalDataUseCase(get(), get()) }
    viewModel {
        SettingsViewModel(
            androidContext().resources,
            PreferenceManager.getDefaultSharedPreferences(androidContext()),
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getOrNull()
        )
    }
    viewModel { FeaturesViewModel(androidContext(), PreferenceManager.getDefaultSharedPreferences(androidContext())) }
}
