/*
 * Declares the Koin definitions of the app shell: the main screen's definitions, work scheduling,
 * launch news, notification counts, push messaging, remote-config pages and the user view model.
 * Singles are built once and shared, factories give a new object at each request, and viewModel
 * entries are scoped to their screen.
 */
package com.`is`.android.views

import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkManager
import com.calberio.messaging.MessagingListener
import com.`is`.android.Contents
import com.`is`.android.data.launchnews.LaunchNewsRepository
import com.`is`.android.domain.alerting.AlertingManager
import com.`is`.android.domain.disruptions.NotificationCountUpdater
import com.`is`.android.domain.usecases.GetUnreadNotificationCountUseCase
import com.`is`.android.infrastructure.config.DisplayAppForceUpdatePageUseCase
import com.`is`.android.infrastructure.config.DisplayMaintenancePageUseCase
import com.`is`.android.infrastructure.config.DisplayOnboardingAgainUseCase
import com.`is`.android.infrastructure.config.DisplayTicketingForceUpdatePageUseCase
import com.`is`.android.infrastructure.config.DisplayTicketingOnboardingAgainUseCase
import com.`is`.android.infrastructure.config.FCMConfig
import com.`is`.android.infrastructure.fcm.DefaultMessagingListener
import com.`is`.android.infrastructure.fcm.UpdatePushTokenUseCase
import com.`is`.android.views.launchnews.LaunchNewsViewModel
import com.`is`.android.views.user.UserViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app shell's definitions: the main screen, its start flow, launch news, remote config, user. */
val startModule = module {
    // Adds the main activity's own definitions into this module.
    MainActivityModuleDefinitions(this)
    single { WorkManager.getInstance(androidContext()) }
    single { LaunchNewsRepository(androidContext(), get(), get()) }
    viewModel { LaunchNewsViewModel(get()) }
    // The user service is reached through a lambda, so Contents is read when the use case calls
    // it, not when this single is built.
    single { GetUnreadNotificationCountUseCase { Contents.get().userService } }
    factory { UpdatePushTokenUseCase() }
    single<MessagingListener> { DefaultMessagingListener(androidContext(), get()) }
    // getOrNull leaves the third dependency null when Koin has no definition for it, instead of
    // failing.
    factory { NotificationCountUpdater(androidContext(), get(), getOrNull()) }
    factory { DisplayOnboardingAgainUseCase(get()) }
    factory { DisplayTicketingOnboardingAgainUseCase(getOrNull(), get()) }
    factory { DisplayAppForceUpdatePageUseCase() }
    factory { DisplayTicketingForceUpdatePageUseCase() }
    factory { DisplayMaintenancePageUseCase() }
    // Bound to the lifecycle of the activity or fragment given as parameter.
    factory { (owner: LifecycleOwner) -> FCMConfig(owner, get(), get(), get(), get(), get()) }
    // Contents' user manager and the AlertingManager instance come from outside Koin, so they must
    // exist when this view model is first made.
    viewModel {
        UserViewModel(getOrNull(), androidApplication(), get(), Contents.get().userManager, get(), AlertingManager.instance)
    }
}
