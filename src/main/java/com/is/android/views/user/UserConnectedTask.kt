package com.`is`.android.views.user

import com.calberio.log.Timber
import com.calberio.sdk.feature.auth.UserRepository
import com.dropbox.android.external.store4.fresh
import com.`is`.android.domain.alerting.AlertingManager
import org.koin.core.component.get

/**
 * What a user's sign-in sets going: the user, with its passes, is read from the server onto the device (where the
 * profile, the passes and Mixpanel read it), the notification counter is read again from the server and,
 * when [forceSubscriberIdUpdate] is set, the alerting subscriber is made or updated for the user.
 */
internal suspend fun userConnectedTask(forceSubscriberIdUpdate: Boolean, viewModel: UserViewModel) {
    runCatching { viewModel.get<UserRepository>().user.fresh(Unit) }.onFailure { Timber.w(it) }
    viewModel.requestNotificationCounter(false)
    if (forceSubscriberIdUpdate) {
        try {
            AlertingManager.instance.getSubscriptionsOrAddSubscriber()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
