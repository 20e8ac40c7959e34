/*
 * Koin definition that builds a GetParkingInfoUseCase from four dependencies resolved in the
 * scope. Each is fetched into an explicitly typed local, and that type decides which definition
 * Koin looks up. The locals are then passed positionally.
 */
package com.calberio.homearoundme.koin

import android.content.res.Resources
import com.calberio.homearoundme.domain.GetParkingInfoUseCase
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.place.data.PlaceRepository
import com.calberio.repository.proximity.data.ProximityRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetParkingInfoDefinition : (Scope, DefinitionParameters) -> GetParkingInfoUseCase {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): GetParkingInfoUseCase {
        // Dependencies are resolved in this order, independent of the constructor's parameter order.
        val proximityRepository: ProximityRepository = scope.get()
        val placeRepository: PlaceRepository = scope.get()
        val networkManager: AppNetworkManager = scope.get()
        val resources: Resources = scope.get()
        // The arguments follow the constructor's order (resources, place repository, proximity
        // repository, network manager), not the order of the lookups above.
        return GetParkingInfoUseCase(resources, placeRepository, proximityRepository, networkManager)
    }
}
