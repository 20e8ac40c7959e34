// Stand-in for Koin 2's injectOrNull on Android components, which Koin 3 (the version the build
// uses) dropped: a lazy lookup that gives null where nothing is defined for the type.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : Any> ComponentCallbacks.injectOrNull(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().getOrNull<T>(qualifier, parameters) }
