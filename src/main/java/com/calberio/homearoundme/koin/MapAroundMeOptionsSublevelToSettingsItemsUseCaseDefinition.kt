/*
 * Creates the use case that maps around-me option sublevels to settings items. It receives Android
 * resources and two more dependencies inferred from its constructor's parameter types.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.aroundme.v2.MapAroundMeOptionsSublevelToSettingsItemsUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapAroundMeOptionsSublevelToSettingsItemsUseCaseDefinition :
    Function2<Scope, DefinitionParameters, MapAroundMeOptionsSublevelToSettingsItemsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MapAroundMeOptionsSublevelToSettingsItemsUseCase {
        // Koin must have been given an Android context at startup, otherwise this lookup throws.
        val resources = (scope.androidContext()).resources
        return MapAroundMeOptionsSublevelToSettingsItemsUseCase(
            resources,
            scope.get(),
            scope.get()
        )
    }
}
