/*
 * Holds the arguments for Koin's getViewModel and resolves the RouteViewModel only when invoked,
 * not when constructed, so this object can be passed where a lazy supplier is expected.
 */
package com.calberio.route.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RouteFragmentViewModelLookup(private val fragment: Fragment,
                                            private val qualifier: Qualifier?,
                                            private val state: Function0<Bundle>?,
                                            private val owner: Function0<ViewModelOwner>,
                                            private val parameters: ParametersDefinition?) : Function0<RouteViewModel> {
    /**
     * Each call asks Koin again, passing the stored qualifier, state and parameters unchanged,
     * including when they are null, with the owner supplier deciding which owner Koin resolves
     * against.
     */
    override fun invoke() =
        fragment.getViewModel(
            qualifier = qualifier,
            state = state,
            owner = owner,
            clazz = RouteViewModel::class,
            parameters = parameters
        )
}
