package com.`is`.android.nornetor.koin

import com.`is`.android.nornetor.data.itinerary.ItineraryRemoteDataSource
import com.`is`.android.nornetor.data.itinerary.ItineraryRepository
import com.`is`.android.nornetor.domain.BikeGuidingSearchItineraryUseCase
import com.`is`.android.nornetor.domain.NavigationManagerWrapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Bike itineraries for step-by-step guiding, from the guidance SDK, and the guidance along them. */
val itineraryModule = module {
    single { ItineraryRemoteDataSource(androidContext()) }
    single { ItineraryRepository(get()) }
    single { NavigationManagerWrapper(get()) }
    factory { BikeGuidingSearchItineraryUseCase(get()) }
}
