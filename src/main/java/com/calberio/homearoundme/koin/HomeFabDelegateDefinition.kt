/*
 * Koin definition that supplies a DefaultHomeFabDelegate built on the scope's Android context. The
 * function's declared result is the HomeFabDelegate interface, so callers only see that type.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.ui.home.DefaultHomeFabDelegate
import com.calberio.homearoundme.ui.home.HomeFabDelegate
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeFabDelegateDefinition : (Scope, DefinitionParameters) -> HomeFabDelegate {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        DefaultHomeFabDelegate(scope.androidContext())
}
