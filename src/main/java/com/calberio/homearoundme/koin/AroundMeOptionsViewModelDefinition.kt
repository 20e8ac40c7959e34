/*
 * Creates the around-me options view model from the Android context's resources and three more
 * dependencies, whose types Koin infers from the constructor's parameter positions.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.ui.aroundme.v2.AroundMeOptionsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AroundMeOptionsViewModelDefinition : Function2<Scope, DefinitionParameters, AroundMeOptionsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AroundMeOptionsViewModel {
        // Throws if Koin was started without an Android context.
        val resources = (scope.androidContext()).resources
        return AroundMeOptionsViewModel(
            resources,
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
