/*
 * Binds the MapFilteringDelegate interface to MapFilteringDefaultDelegate, so code that asks Koin
 * for the interface receives the default implementation, built with one dependency inferred from
 * its constructor.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.ui.aroundme.MapFilteringDefaultDelegate
import com.calberio.homearoundme.ui.aroundme.MapFilteringDelegate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapFilteringDelegateDefinition : Function2<Scope, DefinitionParameters, MapFilteringDelegate> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MapFilteringDelegate {
        return MapFilteringDefaultDelegate(
            scope.get()
        )
    }
}
