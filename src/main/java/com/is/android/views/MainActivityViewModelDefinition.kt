/*
 * Builds MainActivityViewModel in a Koin scope as the definition registered by
 * MainActivityModuleDefinitions, pulling each constructor argument from the scope by type; the
 * definition parameters go unused.
 */
package com.`is`.android.views

import com.calberio.feature.interop.instantbase.ConfigurationTask
import com.calberio.flipper.NavigationFlipperTransmitter
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.domain.disruptions.NotificationCountUpdater
import com.`is`.android.infrastructure.fcm.UpdatePushTokenUseCase
import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets this object stand in for the viewModel definition lambda.
 */
internal object MainActivityViewModelDefinition :
    Function2<Scope, DefinitionParameters, MainActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainActivityViewModel {
        // Each get fails if its type has no definition, while getOrNull yields null and getAll
        // yields every registered ConfigurationTask, an empty list when none exist.
        return MainActivityViewModel(
            context = scope.androidContext(),
            startFlowDelegate = scope.get<StartFlowDelegate>(),
            resourcesDelegate = scope.get<ResourcesDelegate>(),
            workManager = scope.get<WorkManager>(),
            sdkTagManager = scope.get<SDKTagManager>(),
            notificationCountUpdater = scope.get<NotificationCountUpdater>(),
            // the flipper transmitter is optional and may not be registered
            flipperNavigationTransmitter = scope.getOrNull<NavigationFlipperTransmitter>(),
            updatePushTokenUseCase = scope.get<UpdatePushTokenUseCase>(),
            configurationTasks = scope.getAll<ConfigurationTask>()
        )
    }
}
