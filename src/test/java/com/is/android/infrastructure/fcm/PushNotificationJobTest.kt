/*
 * Feeds push messages to FcmListenerService as the push service does: as MESSAGING_EVENT intents
 * started on a service built by Robolectric. It then reads the posted notifications from the
 * shadow NotificationManager. One message uses notification keys, another uses data keys with a
 * type, and a third has only a sender. The test checks each notification's title, text, channel
 * and tap intent.
 */
package com.`is`.android.infrastructure.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.calberio.core.data.notification.NotificationChannelManager
import com.calberio.messaging.google.FcmListenerService
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push job: a message that the push service delivers becomes a notification on its channel, through the app's own listener. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationJobTest {

    private val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    private fun push(vararg extras: Pair<String, String>) {
        // Every extra is a string pair, as the push intent carries them.
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // The service is created, then started once with flags 0 and start id 1, which is enough
        // to deliver the message.
        Robolectric.buildService(FcmListenerService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aPushMessageBecomesANotificationOnItsChannel() {
        push("from" to "/topics/network-1", "gcm.notification.title" to "Line T1", "gcm.notification.body" to "Delays at Bellecour", "disruption_id" to "D1")
        // A data-only message: its title and text come from plain keys, and its type selects the
        // channel.
        push("type" to "GIRO_PUSH_NOTIF", "title" to "Your ride", "message" to "The driver is on the way")
        // A message with nothing to say shows nothing.
        push("from" to "/topics/network-1")

        // Keyed by title, so two notifications with the same title would collapse into one entry;
        // the sender-only push posts nothing and adds no key.
        val shown = shadowOf(manager).allNotifications.associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        assertEquals(setOf("Line T1", "Your ride"), shown.keys)
        val disruption = shown.getValue("Line T1")
        assertEquals("Delays at Bellecour", disruption.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(NotificationChannelManager.DISRUPTION_CHANNEL_ID, disruption.channelId)
        assertEquals(NotificationChannelManager.TOD_CHANNEL_ID, shown.getValue("Your ride").channelId)
        // Every channel used must exist in the manager, so the listener creates the channel before
        // it posts.
        shown.values.forEach { assertNotNull("channel ${it.channelId}", manager.getNotificationChannel(it.channelId)) }
        // Tapping the disruption's notification opens the app on the disruption.
        assertEquals("D1", shadowOf(disruption.contentIntent).savedIntent.getStringExtra("disruption_id"))
    }
}
