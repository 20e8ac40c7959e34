/*
 * Koin definition that builds the ServerActionRepository from an SDKTagManager and three action
 * repositories, all resolved from the scope, while ignoring definition parameters.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.data.action.CoreActionRepository
import com.`is`.android.data.action.MaasActionRepository
import com.`is`.android.data.action.RideSharingActionRepository
import com.`is`.android.data.action.ServerActionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServerActionRepositoryDefinition : Function2<Scope, DefinitionParameters, ServerActionRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ServerActionRepository {
        // Resolving this pulls in the chains of the other definitions here: CoreActionRepository
        // needs a FusedLocationClient and RideSharingActionRepository needs a
        // GetRideSharingUserJourneyUseCase, so any missing link fails this creation.
        return ServerActionRepository(
            scope.get<SDKTagManager>(),
            scope.get<MaasActionRepository>(),
            scope.get<CoreActionRepository>(),
            scope.get<RideSharingActionRepository>()
        )
    }
}
