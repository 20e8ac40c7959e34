package com.calberio.core.util.map

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Each view model that shows a map gets its own map delegate. */
val mapKitModule = module {
    factory { MapKitViewModelDelegate(androidContext()) }
}
