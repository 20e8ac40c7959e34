package com.`is`.android.nornetor.koin

import com.`is`.android.nornetor.data.itinerary.ItineraryRemoteDataSource
import com.`is`.android.nornetor.data.itinerary.ItineraryRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Bike itineraries for step-by-step guiding, from the guidance SDK. */
val itineraryModule = module {
    single { ItineraryRemoteDataSource(androidContext()) }
    single { ItineraryRepository(get()) }
}
