/*
 * Koin definition for HomeMapViewModel. Most arguments are resolved from the scope by type, but
 * three are produced here: the context comes from the scope's Android context, a new ISGeocoder is
 * made on each call, and a feature flag is read.
 */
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
            appNetworkManager = scope.get(),
            locationClient = scope.get(),
            context = scope.androidContext(),
            dispatcherProvider = scope.get(),
            apiAvailability = scope.get(),
            mapDelegate = scope.get(),
            tagManager = scope.get(),
            aroundMeMapDelegate = scope.get(),
            drawZoneShape = scope.get(),
            geocoder = ISGeocoder(scope.androidApplication()),
            isProximityV2Enabled = hasFeature(scope.androidContext(), Feature.HomeAroundMe.ProximityV2),
            fetchAroundMeOptionsUseCase = scope.get()
        )
}
