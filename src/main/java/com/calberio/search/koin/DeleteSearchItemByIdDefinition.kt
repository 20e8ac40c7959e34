/*
 * Supplies Koin with a DeleteSearchItemByIdLocalUseCase each time the definition runs, resolving
 * its PlaceRepository from the requesting scope.
 */
package com.calberio.search.koin

import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.domain.DeleteSearchItemByIdLocalUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteSearchItemByIdDefinition : Function2<Scope, DefinitionParameters, DeleteSearchItemByIdLocalUseCase> {
    /**
     * Koin throws when no PlaceRepository definition can be resolved from this scope.
     */
    override fun invoke(_this: Scope, it: DefinitionParameters): DeleteSearchItemByIdLocalUseCase =
        DeleteSearchItemByIdLocalUseCase(_this.get<PlaceRepository>())
}
