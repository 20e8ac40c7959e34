/*
 * Registers the bottom menu's Koin bindings: one shared local data source built from the app
 * resources, a fresh GetBottomBarUseCase on each request wired to that data source, and the view
 * model.
 */
package com.`is`.android.views.bottommenu.koin

import com.`is`.android.views.bottommenu.BottomMenuViewModel
import com.`is`.android.views.bottommenu.data.BottomMenuLocalDataSource
import com.`is`.android.views.bottommenu.domain.GetBottomBarUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Koin Module - Bottom Menu */
val bottomMenuModule = module {
    single { BottomMenuLocalDataSource(androidContext().resources) }
    factory {
        GetBottomBarUseCase(
            context = androidContext(),
            networkManager = get(),
            dataSource = get(),
            handler = get(),
        )
    }
    // ViewModel
    viewModel {
        // The last constructor argument is passed by position and resolved by type through get().
        BottomMenuViewModel(
            coroutinesDispatcherProvider = get(),
            tokenRepository = get(),
            sdkTagManager = get(),
            context = androidContext(),
            get(),
        )
    }
}
