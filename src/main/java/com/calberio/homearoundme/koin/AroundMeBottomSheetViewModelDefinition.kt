/*
 * Builds an AroundMeBottomSheetViewModel for Koin. The object is itself a function of a scope and
 * parameters, and it fills each named constructor argument by resolving that argument's type from
 * the scope.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.ui.aroundme.AroundMeBottomSheetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AroundMeBottomSheetViewModelDefinition :
    (Scope, DefinitionParameters) -> AroundMeBottomSheetViewModel {
    /**
     * The parameters argument is never read, so every dependency comes from scope.get().
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        AroundMeBottomSheetViewModel(
            fusedLocationClient = scope.get(),
            getAroundMeCategoriesUseCase = scope.get(),
            coroutinesDispatcherProvider = scope.get(),
            sdkTagManager = scope.get(),
            getRecyclerListItemsUseCase = scope.get()
        )
}
