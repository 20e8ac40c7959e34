/*
 * Resolves BottomMenuViewModel from Koin's root scope on every invoke, passing along the
 * qualifier, optional saved state, owner and optional parameter lambdas given at construction. The
 * owner lambda decides which view model store holds the instance, so reusing one owner yields the
 * same stored view model.
 */
package com.`is`.android.views

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.`is`.android.views.bottommenu.BottomMenuViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BottomMenuViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> BottomMenuViewModel {
    override fun invoke(): BottomMenuViewModel {
        return activity.getKoin().scopeRegistry.rootScope.getViewModel(
            qualifier = qualifier,
            state = state,
            owner = owner,
            clazz = BottomMenuViewModel::class,
            parameters = parameters,
        )
    }
}
