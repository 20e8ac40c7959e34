/*
 * Registers the main screen's dependencies on a Koin module passed in as a function argument: two
 * delegates as singletons created on first request, use cases as factories that build a fresh
 * instance per lookup, a single RocketView, and two view models, the main one built by
 * MainActivityViewModelDefinition.
 */
package com.`is`.android.views

import com.`is`.android.domain.usecases.CheckDataUseCase
import com.`is`.android.domain.usecases.GetIfLocalNetworkExistUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import com.`is`.android.views.rocket.rockethub.RocketView
import com.`is`.android.views.rocket.ui.RocketHubViewModel

internal object MainActivityModuleDefinitions : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // StartFlowDelegate
        module.single(
            createdAtStart = false
        ) {
            // The cast binds this singleton under the StartFlowDelegate type, which is the type
            // MainActivityViewModelDefinition asks for; without it Koin would key it by the
            // implementation class.
            StartFlowDelegateImpl(
                androidContext = androidContext(),
                preferences = get(),
            ) as StartFlowDelegate
        }

        //ResourcesDelegate
        module.single(
            createdAtStart = false
        ) {
            ResourcesDelegate(
                context = androidContext()
            )
            }

        //GetIfLocalNetworkExistUseCase
        module.factory {
            GetIfLocalNetworkExistUseCase(
                networkRepository = get()
            )
        }

        //MainActivityViewModel
        module.viewModel(definition = MainActivityViewModelDefinition)

        //RocketView
        module.single { RocketView() }

        //RocketHubViewModel
        module.viewModel { RocketHubViewModel(layoutsRepository = get(), sdkTagManager = get(), context = androidContext()) }

        //CheckDataUseCase
        module.factory {
            CheckDataUseCase(
                repository = get()
            )
        }

    }

}
