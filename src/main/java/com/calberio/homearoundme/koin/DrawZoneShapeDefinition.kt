/*
 * Koin definition that creates a DrawZoneShapeUseCase from the Android Application held by the
 * scope, not from a type resolved with get(); the parameters go unused.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.DrawZoneShapeUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DrawZoneShapeDefinition : (Scope, DefinitionParameters) -> DrawZoneShapeUseCase {
    override fun invoke(scope: Scope, parameter: DefinitionParameters) =
        DrawZoneShapeUseCase(scope.androidApplication())
}
