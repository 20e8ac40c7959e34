// Stand-in for Koin 2's viewModel(state = …) on fragments, which Koin 3 (the version the build
// uses) names stateViewModel: the view model gets a SavedStateHandle made from the given bundle.
package org.koin.androidx.viewmodel.ext.android

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline state: () -> Bundle,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = stateViewModel(qualifier, state, parameters)
