/*
 * Supplies Koin with an UpdateLocalPlaceUseCase built on the PlaceRepository resolved from the
 * requesting scope.
 */
package com.calberio.search.koin

import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.domain.UpdateLocalPlaceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateLocalPlaceDefinition : Function2<Scope, DefinitionParameters, UpdateLocalPlaceUseCase> {
    /**
     * Fails with Koin's error when no PlaceRepository definition is loaded.
     */
    override fun invoke(_this: Scope, it: DefinitionParameters): UpdateLocalPlaceUseCase =
        UpdateLocalPlaceUseCase(_this.get<PlaceRepository>())
}
