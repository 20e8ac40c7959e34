/*
 * Resolves UserViewModel from Koin's root scope on each invoke, using the qualifier, owner, saved
 * state and parameters given at construction.
 */
package com.`is`.android.views

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.`is`.android.views.user.UserViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UserViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> UserViewModel {
    override fun invoke(): UserViewModel {
        // Arguments go by position here, so their order must follow getViewModel's parameter list
        // rather than the constructor's.
        return activity.getKoin().scopeRegistry.rootScope.getViewModel(qualifier, owner, UserViewModel::class, state, parameters)
    }
}
