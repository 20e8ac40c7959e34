/*
 * Builds Koin definition parameters that hold the given navigation fragment, so the resolved
 * definition receives it as its first argument.
 */
package com.`is`.android.views

import com.ncapdevi.fragnav.NavigationFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class MainCalbeRioRemoteConfigParameters constructor(private val fragment: NavigationFragment) :
    () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(fragment)
}
