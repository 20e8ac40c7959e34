/*
 * Wraps a Koin lookup of GetGeneralDisruptionUseCase in a zero-argument function, so the use case
 * is resolved only when invoked rather than at construction.
 */
package com.`is`.android.views.home.bottomsheet

import com.`is`.android.domain.usecases.GetGeneralDisruptionUseCase
import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the use case from the Koin root scope.
 */
class GetGeneralDisruptionUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<GetGeneralDisruptionUseCase> {

    override fun invoke(): GetGeneralDisruptionUseCase {
        // Every call repeats the lookup, and a missing definition surfaces as a Koin exception
        // here.
        return component.getKoin().get(qualifier, parameters)
    }
}
