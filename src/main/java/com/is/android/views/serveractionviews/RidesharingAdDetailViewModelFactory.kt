/*
 * Builds the ridesharing-ad-detail view model around the interface resolved from the scope.
 * Incoming parameters are ignored and none are forwarded to the lookup, so this view model needs
 * no context.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.RidesharingAdDetailInterface
import com.`is`.android.views.serveractionviews.ridesharingaddetail.RidesharingAdDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RidesharingAdDetailViewModelFactory : (Scope, DefinitionParameters) -> RidesharingAdDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RidesharingAdDetailViewModel =
        RidesharingAdDetailViewModel(scope.get<RidesharingAdDetailInterface>())
}
