/*
 * A Koin module that declares how each favourites screen's view model is built. Each get() is
 * resolved by type from the app's other modules.
 */
package com.`is`.android.views.favorites

import com.`is`.android.views.favorites.favoritedestinations.viewmodel.FavoriteDestinationCreateActivityViewModel
import com.`is`.android.views.favorites.favoritedestinations.viewmodel.FavoriteDestinationsFragmentViewModel
import com.`is`.android.views.favorites.favoritedestinations.viewmodel.FavoriteDestinationsListFragmentViewModel
import com.`is`.android.views.favorites.favoritelines.viewmodel.FavoriteLinesListFragmentViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the favourites screens. */
val favoritesViewsModule = module {
    viewModel { FavoriteDestinationsFragmentViewModel(androidApplication(), get()) }
    viewModel { FavoriteDestinationsListFragmentViewModel(androidApplication(), get()) }
    // get() supplies the FavoritesManagerImpl first and then the SDKTagManager, matching the
    // constructor order.
    viewModel { FavoriteDestinationCreateActivityViewModel(androidApplication(), get(), get()) }
    // Takes no Application, since this view model extends the plain ViewModel.
    viewModel { FavoriteLinesListFragmentViewModel(get(), get()) }
}
