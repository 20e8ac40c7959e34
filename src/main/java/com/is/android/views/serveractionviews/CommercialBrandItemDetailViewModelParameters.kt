/*
 * Wraps an ItemDetailContext as a parameter supplier so the view model factory can forward it when
 * it resolves the detail interface.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class CommercialBrandItemDetailViewModelParameters(private val context: ItemDetailContext) : () ->
DefinitionParameters {
    override operator fun invoke() = parametersOf(context)
}
