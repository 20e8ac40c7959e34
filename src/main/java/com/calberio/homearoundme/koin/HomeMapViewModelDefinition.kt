package com.calberio.homearoundme.koin

import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.homearoundme.ui.home.HomeMapViewModel
import com.`is`.android.tools.ISGeocoder
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeMapViewModelDefinition : (Scope, DefinitionParameters) -> HomeMapViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        HomeMapViewModel(
            networkManager = scope.get(),
            fusedLocationClient = scope.get(),
            context = scope.androidContext(),
            coroutinesDispatcherProvider = scope.get(),
            apiAvailability = scope.get(),
            mapKitViewModelDelegate = scope.get(),
            sdkTagManager = scope.get(),
            aroundMeMapDelegate = scope.get(),
            drawZoneShapeUseCase = scope.get(),
            geocoder = ISGeocoder(scope.androidApplication()),
            hasProximityV2Feature = hasFeature(scope.androidContext(), Feature.HomeAroundMe.ProximityV2),
            fetchAroundMeOptionsUseCase = scope.get()
        )
}
