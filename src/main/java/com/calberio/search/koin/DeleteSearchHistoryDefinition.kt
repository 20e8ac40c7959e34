/*
 * Supplies the interop DeleteSearchHistoryUseCase interface by building a
 * DefaultDeleteSearchHistoryUseCase on the scope's PlaceRepository.
 */
package com.calberio.search.koin

import com.calberio.feature.interop.search.DeleteSearchHistoryUseCase
import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.domain.DefaultDeleteSearchHistoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteSearchHistoryDefinition : Function2<Scope, DefinitionParameters, DeleteSearchHistoryUseCase> {
    override fun invoke(_this: Scope, it: DefinitionParameters): DeleteSearchHistoryUseCase {
        // Callers resolve the interface type, so the concrete class stays behind this definition
        // and can be swapped here alone.
        return DefaultDeleteSearchHistoryUseCase(_this.get<PlaceRepository>())
    }
}
