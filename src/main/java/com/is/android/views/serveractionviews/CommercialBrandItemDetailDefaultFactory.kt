/*
 * Builds the default commercial-brand item-detail implementation. It destructures an
 * ItemDetailContext from the definition parameters and combines it with three proximity detail use
 * cases resolved from the scope. The car, bike and kick scooter use cases are passed in that
 * order, and each one is resolved without parameters.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.CommercialBrandItemDetailInterface
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.`is`.android.domain.usecases.GetProximityBikeStationBikeDetailUseCase
import com.`is`.android.domain.usecases.GetProximityCarStationCarDetailUseCase
import com.`is`.android.domain.usecases.GetProximityKickScooterStationKickScooterDetailUseCase
import com.`is`.android.views.serveractionviews.commercialbranditemdetail.CommercialBrandItemDetailDefault
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CommercialBrandItemDetailDefaultFactory : (Scope, DefinitionParameters) -> CommercialBrandItemDetailInterface {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommercialBrandItemDetailInterface {
        // The context has to be the first parameter, since this destructuring casts that slot to
        // ItemDetailContext.
        val (context: ItemDetailContext) = parameters
        return CommercialBrandItemDetailDefault(context,
            scope.get<GetProximityCarStationCarDetailUseCase>(),
            scope.get<GetProximityBikeStationBikeDetailUseCase>(),
            scope.get<GetProximityKickScooterStationKickScooterDetailUseCase>())
    }
}
