/*
 * Sends a push message through FcmListenerService under Robolectric, taps the notification it
 * posts, and checks the disruption screen that the main activity opens. tapPushedDisruption runs
 * the whole path and returns the loaded screen, and the tests only read it.
 */
package com.`is`.android.views.disruptions

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.`is`.android.R
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.startMainScreen
import com.calberio.messaging.google.FcmListenerService
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A disruption that a push message names: its notification, tapped, opens the app on the disruption, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DisruptionDetailFragmentTest {

    @get:Rule
    val backend = Backend()

    /** The push service delivers a message on [disruptionId]; the user taps its notification: the screen, once loaded. */
    private fun tapPushedDisruption(disruptionId: String): View {
        // The extras match what Firebase delivers for a notification message. disruption_id names
        // the disruption to open.
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "/topics/network-1")
            .putExtra("gcm.notification.title", "Line C3").putExtra("gcm.notification.body", "Disrupted").putExtra("disruption_id", disruptionId)
        // startCommand runs onStartCommand, where the service handles the message.
        Robolectric.buildService(FcmListenerService::class.java, push).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Exactly one notification must be posted. Its content intent starts the main screen, as a
        // tap would.
        val main = startMainScreen(shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent)
        val screen = { (main.navController.currentFragment as? DisruptionDetailFragment)?.view }
        // The disruption has loaded once its progress view is gone.
        idleMainLooperUntil { screen()?.findViewById<View>(R.id.disruption_detail_progress)?.visibility == View.GONE }
        return screen()!!
    }

    @Test
    fun aDisruptionIsShownWithItsTitleDateAndMessage() {
        val root = tapPushedDisruption("D1")
        idle()
        assertEquals(listOf("Hotel de Ville not served", "Updated Mon 5 Jan 2026, 05:00", "Works: line C3 does not stop at Hotel de Ville."),
            root.disruption())
    }

    @Test
    fun aDisruptionTheServerNoLongerKnowsIsOver() {
        // The id GONE is one the server does not know. The screen shows the over state and hides
        // the line view.
        val root = tapPushedDisruption("GONE")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.disruption_gone).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.line_disruption_view).visibility)
    }
}
