/*
 * Builds the proximity map items use case for Koin, taking the Android context and three
 * dependencies from the scope.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.GetAllProximityMapItemsUseCase
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import com.calberio.repository.proximity.data.ProximityRepository

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllProximityMapItemsFactory : Function2<Scope, DefinitionParameters, GetAllProximityMapItemsUseCase> {
    /**
     * The parameters are ignored, and Koin throws here if any of the three dependencies or the
     * Android context is not registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllProximityMapItemsUseCase {
        return GetAllProximityMapItemsUseCase(
            scope.androidContext(),
            scope.get<ProximityRepository>(),
            scope.get<AppNetworkManager>(),
            scope.get<AroundMeV2Repository>()
        )
    }
}
