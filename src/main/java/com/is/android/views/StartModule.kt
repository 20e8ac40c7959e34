package com.`is`.android.views

import androidx.work.WorkManager
import com.calberio.messaging.MessagingListener
import com.`is`.android.Contents
import com.`is`.android.data.launchnews.LaunchNewsRepository
import com.`is`.android.domain.alerting.AlertingManager
import com.`is`.android.domain.usecases.GetUnreadNotificationCountUseCase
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
    single { WorkManager.getInstance(androidContext()) }
    single { LaunchNewsRepository(androidContext(), get(), get()) }
    viewModel { LaunchNewsViewModel(get()) }
    single { GetUnreadNotificationCountUseCase { Contents.get().userService } }
    factory { UpdatePushTokenUseCase() }
    single<MessagingListener> { DefaultMessagingListener(androidContext(), get()) }
    viewModel {
        UserViewModel(getOrNull(), androidApplication(), get(), Contents.get().userManager, get(), AlertingManager.instance)
    }
}
