/*
 * Resolves the commercial-brand item-detail interface through the definition qualified
 * "Commercial_Brand_Item_Detail_Default" and passes the context along, so the qualifier alone
 * chooses which implementation is returned.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.CommercialBrandItemDetailInterface
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object CommercialBrandItemDetailInterfaceFactory : (Scope, DefinitionParameters) -> CommercialBrandItemDetailInterface {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommercialBrandItemDetailInterface {
        val (context: ItemDetailContext) = parameters
        // If the qualifier text does not match the registered name exactly, the lookup finds no
        // definition.
        return scope.get(StringQualifier("Commercial_Brand_Item_Detail_Default"), CommercialBrandItemDetailInterfaceParameters(context))
    }
}
