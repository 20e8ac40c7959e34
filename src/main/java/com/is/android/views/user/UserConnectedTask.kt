package com.`is`.android.views.user

import com.calberio.log.Timber
import com.`is`.android.domain.alerting.AlertingManager

/**
 * What a user's sign-in sets going: the notification counter is read again from the server and,
 * when [forceSubscriberIdUpdate] is set, the alerting subscriber is made or updated for the user.
 */
internal suspend fun userConnectedTask(forceSubscriberIdUpdate: Boolean, viewModel: UserViewModel) {
    viewModel.requestNotificationCounter(false)
    if (forceSubscriberIdUpdate) {
        try {
            AlertingManager.instance.getSubscriptionsOrAddSubscriber()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
