/*
 * Resolves MainActivityViewModel from Koin's root scope on every invoke. It forwards the
 * constructor's qualifier, optional saved-state bundle, owner and optional parameters as named
 * arguments. The owner lambda picks the view model store that keeps the instance.
 */
package com.`is`.android.views

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MainActivityViewModel {
    override fun invoke(): MainActivityViewModel {
        return activity.getKoin().scopeRegistry.rootScope.getViewModel(
            qualifier = qualifier,
            state = state,
            owner = owner,
            clazz = MainActivityViewModel::class,
            parameters = parameters,
        )
    }
}
