/*
 * Koin definition returning a new GetRideSharingUserJourneyUseCase with no dependencies, consumed
 * by RideSharingActionRepositoryDefinition; scope and parameters are ignored.
 */
package com.`is`.android.views.serveractionviews

import com.`is`.android.domain.usecases.GetRideSharingUserJourneyUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RideSharingUserJourneyUseCaseDefinition : Function2<Scope, DefinitionParameters, GetRideSharingUserJourneyUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetRideSharingUserJourneyUseCase {
        return GetRideSharingUserJourneyUseCase()
    }
}
