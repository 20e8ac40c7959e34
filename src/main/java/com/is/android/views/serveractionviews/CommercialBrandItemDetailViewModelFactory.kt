/*
 * Creates the commercial-brand item-detail view model. It reads three positional parameters,
 * forwards only the context to resolve the detail interface, and hands the two strings directly to
 * the view model. The code-validation interface and the map delegate are resolved from the scope
 * without parameters.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.CodeValidationInterface
import com.calberio.core.feature.maas.CommercialBrandItemDetailInterface
import com.calberio.core.util.map.MapKitViewModelDelegate
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.`is`.android.views.serveractionviews.commercialbranditemdetail.CommercialBrandItemDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CommercialBrandItemDetailViewModelFactory : (Scope, DefinitionParameters) -> CommercialBrandItemDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommercialBrandItemDetailViewModel {
        // Callers must pass the context first, then callContext and date. Both later slots are
        // cast to String, so swapping them would go unnoticed and the two values would reach the
        // view model reversed.
        val (context: ItemDetailContext, callContext: String, date: String) = parameters
        // The constructor takes callContext and date ahead of the resolved dependencies.
        return CommercialBrandItemDetailViewModel(callContext,
            date,
            scope.get<CommercialBrandItemDetailInterface>(parameters = CommercialBrandItemDetailViewModelParameters(context)),
            scope.get<CodeValidationInterface>(),
            scope.get<MapKitViewModelDelegate>())
    }
}
