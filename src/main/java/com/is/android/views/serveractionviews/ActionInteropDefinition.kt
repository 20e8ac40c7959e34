/*
 * Builds an ActionInterop for Koin by ignoring the scope and definition parameters and returning a
 * DefaultActionInterop, created fresh on every invocation.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.feature.interop.instantbase.ActionInterop
import com.`is`.android.data.action.DefaultActionInterop
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActionInteropDefinition : Function2<Scope, DefinitionParameters, ActionInterop> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ActionInterop {
        return DefaultActionInterop()
    }
}
