package com.`is`.android.views

import com.`is`.android.domain.usecases.CheckDataUseCase
import com.`is`.android.domain.usecases.GetIfLocalNetworkExistUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * With override off, declaring one of these types twice fails when the module loads rather than
 * replacing the earlier definition.
 */
internal object MainActivityModuleDefinitions : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // StartFlowDelegate
        module.single(
            override = false,
            createdAtStart = false
        ) {
            // Built lazily on first lookup and shared afterwards, so it holds the context Koin was
            // started with.
            StartFlowDelegate(
                context = androidContext(),
                getFavoritesRoutesUseCase = get(),
                getIfLocalNetworkExistUseCase = get(),
                disruptionUpdater = get(),
                favoriteMigrationUseCase = get(),
            )
        }

        //ResourcesDelegate
        module.single(
            override = false,
            createdAtStart = false
        ) {
            ResourcesDelegate(
                context = androidContext()
            )
            }

        //GetIfLocalNetworkExistUseCase
        module.factory(
            override = false
        )
        {
            // Factory: each get() returns a new instance.
            GetIfLocalNetworkExistUseCase(
                networkRepository = get()
            )
        }

        //MainActivityViewModel
        module.viewModel<MainActivityViewModel>(override = false, definition = MainActivityViewModelDefinition)

        //CheckDataUseCase
        module.factory (
            override = false
        )
        {
            CheckDataUseCase(
                repository = get()
            )
        }

    }

}
