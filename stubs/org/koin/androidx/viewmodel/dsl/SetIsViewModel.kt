// Stand-in for Koin 2's setIsViewModel, which flagged a factory definition as a ViewModel. Koin 3
// (the version the build uses) resolves view models from plain factories, so there is nothing
// left to flag: the definition is handed back as it is.
package org.koin.androidx.viewmodel.dsl

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

fun <T> Pair<Module, InstanceFactory<T>>.setIsViewModel(): Pair<Module, InstanceFactory<T>> = this
