/*
 * Creates the default ridesharing-ad-detail implementation. It needs no dependencies, so the
 * definition parameters are ignored and every invoke returns a new instance.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.RidesharingAdDetailInterface
import com.`is`.android.views.serveractionviews.ridesharingaddetail.RidesharingAdDetailDefault
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RidesharingAdDetailDefaultFactory : (Scope, DefinitionParameters) -> RidesharingAdDetailInterface {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RidesharingAdDetailInterface =
        RidesharingAdDetailDefault()
}
