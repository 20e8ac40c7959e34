// Stand-in for Koin 2's Java entry to view models (org.koin.androidx.viewmodel.compat), which
// Koin 3 (the version the build uses) serves as org.koin.android.compat.ViewModelCompat: the
// lookups are handed on to it.
package org.koin.androidx.viewmodel.compat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

object ViewModelCompat {

    @JvmStatic
    @JvmOverloads
    fun <T : ViewModel> viewModel(
        owner: ViewModelStoreOwner,
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: ParametersDefinition? = null
    ): Lazy<T> = org.koin.android.compat.ViewModelCompat.viewModel(owner, clazz, qualifier, parameters)
}
