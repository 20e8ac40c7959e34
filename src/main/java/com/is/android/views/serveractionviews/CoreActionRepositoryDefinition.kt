/*
 * Koin definition that wraps the scope's FusedLocationClient in a new CoreActionRepository; the
 * definition parameters are never read.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.util.location.FusedLocationClient
import com.`is`.android.data.action.CoreActionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreActionRepositoryDefinition : Function2<Scope, DefinitionParameters, CoreActionRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CoreActionRepository {
        return CoreActionRepository(
            scope.get<FusedLocationClient>()
        )
    }
}
