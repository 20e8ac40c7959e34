package com.`is`.android.views.guiding.koin

import com.`is`.android.views.guiding.BikeGuidingViewModel
import com.`is`.android.views.guiding.GuidingViewModel
import com.`is`.android.views.guiding.data.GuidingRepository
import com.`is`.android.views.guiding.geofencing.GuidingManager
import com.`is`.android.domain.favorites.journey.datasource.LegacyFavoriteJourneyManager
import com.`is`.android.views.ridesharing.AdViewModel
import com.`is`.android.views.ridesharing.MultimodalAdViewModel
import com.`is`.android.views.roadmapv2.RoadMapViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The guidance shared by the road map, the guidance screen and the home sheet, the road map's, the
 * guidance screen's and the bike guidance's view models, the journeys kept from road maps, and the ridesharing ads and
 * journeys the activity's screens hand on.
 */
val guidingModule = module {
    single { GuidingManager() }
    single { GuidingRepository() }
    single { LegacyFavoriteJourneyManager(androidContext()) }
    viewModel { AdViewModel() }
    viewModel { MultimodalAdViewModel() }
    viewModel {
        RoadMapViewModel(
            androidApplication(), get(), get(), get(), get(), getOrNull(), androidContext(), get()
        )
    }
    viewModel { BikeGuidingViewModel(androidApplication(), get(), get(), get(), get(), get()) }
    viewModel { GuidingViewModel(androidApplication(), get(), get(), get(), get(), get()) }
}
