/*
 * Koin definition that builds a RideSharingActionRepository around a
 * GetRideSharingUserJourneyUseCase resolved from the scope.
 */
package com.`is`.android.views.serveractionviews

import com.`is`.android.data.action.RideSharingActionRepository
import com.`is`.android.domain.usecases.GetRideSharingUserJourneyUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RideSharingActionRepositoryDefinition : Function2<Scope, DefinitionParameters, RideSharingActionRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): RideSharingActionRepository {
        return RideSharingActionRepository(
            scope.get<GetRideSharingUserJourneyUseCase>()
        )
    }
}
