package com.`is`.android.views.thematicmap.ui

import com.`is`.android.views.thematicmap.GeoserverUriFactory
import com.`is`.android.views.thematicmap.model.ThematicMapRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The thematic map: its geoserver, the layers' images and the screen's view models. */
val thematicMapModule = module {
    single { ThematicMapRepository(GeoserverUriFactory(this, it)) }
    viewModel { ThematicMapViewModel(get()) }
    viewModel { ThematicGoogleMapViewModel(get(), get(), get()) }
}
