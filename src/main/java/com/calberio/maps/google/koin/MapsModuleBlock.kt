/*
 * Koin bindings for the Google map implementation: qualified factories build a new map Fragment on
 * every lookup, and a lazy singleton supplies the DefaultMapsInitializer.
 */
@file:JvmName("MapsModuleKt")

package com.calberio.maps.google.koin

import androidx.fragment.app.Fragment
import com.calberio.maps.DefaultMapsInitializer
import com.calberio.maps.google.GoogleMapsInitializer
import com.calberio.maps.google.GoogleSupportMapFragment
import com.calberio.maps.google.GoogleSupportNestedScrollMapFragment
import org.koin.core.qualifier.named
import org.koin.dsl.module

val mapsModule = module {
    // Both factories bind the type Fragment, so callers must resolve each by its exact qualifier
    // string.
    factory<Fragment>(named("SupportMapFragmentStringQualifier")) {
        GoogleSupportMapFragment.newInstance()
    }
    factory<Fragment>(named("SupportNestedScrollMapFragmentQualifier")) {
        GoogleSupportNestedScrollMapFragment.newInstance()
    }
    // With createdAtStart = false, Koin builds this single instance on first injection and reuses
    // it afterwards.
    single<DefaultMapsInitializer>(createdAtStart = false) { GoogleMapsInitializer() }
}
