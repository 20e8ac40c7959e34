/*
 * Supplies a RocketHubViewModel on demand: construction only stores the activity and the optional
 * qualifier, state and parameter lambdas plus the owner lambda, and each invoke resolves the view
 * model through Koin.
 */
package com.`is`.android.views

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.`is`.android.views.rocket.ui.RocketHubViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel

/**
 * Implements a no-argument function type, so an instance can be passed wherever a lambda returning
 * the view model is expected.
 */
class MainCalbeRioRocketHubViewModelProvider constructor(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> RocketHubViewModel {

    /**
     * Lookup goes through the root scope of the activity's Koin instance rather than an activity
     * scope, and the owner lambda supplies the store that keeps the instance.
     */
    override fun invoke(): RocketHubViewModel =
        activity.getKoin().scopeRegistry.rootScope
            .getViewModel(
                qualifier = qualifier,
                state = state,
                owner = owner,
                clazz = RocketHubViewModel::class,
                parameters = parameters
            )
}
