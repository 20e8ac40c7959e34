// Stand-in for the later Koin 3's Fragment.getViewModel(qualifier, state, owner, clazz, parameters),
// which the build's Koin 3.1.4 lacks: with a state, the view model gets a SavedStateHandle made from
// it (3.1.4's getStateViewModel, kept by the fragment); without one, the owner's store keeps it.
package org.koin.androidx.viewmodel.ext.android

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    state: (() -> Bundle)? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = if (state != null) (this as SavedStateRegistryOwner).getStateViewModel(qualifier, state, clazz, parameters)
    else getViewModel(qualifier, clazz, owner, parameters)
