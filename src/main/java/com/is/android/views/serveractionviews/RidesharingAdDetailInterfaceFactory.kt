/*
 * Resolves the ridesharing-ad-detail interface through the "Ride_Sharing_Ad_Detail_Default"
 * qualifier. Unlike the other interface lookups, it passes no parameters, because that default
 * takes none.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.RidesharingAdDetailInterface
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object RidesharingAdDetailInterfaceFactory : (Scope, DefinitionParameters) -> RidesharingAdDetailInterface {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RidesharingAdDetailInterface =
        scope.get(StringQualifier("Ride_Sharing_Ad_Detail_Default"))
}
