/*
 * Checks that the Firebase messaging service hands each push to the module it is for and each new
 * token to every module. Fake MessagingListener, Airship and Mixpanel bindings are loaded into the
 * global Koin context before each test and unloaded after it, and each fake appends one line to
 * the shared received list. The assertions compare that list in call order. Pushes and tokens are
 * sent as Firebase intents to a service that Robolectric creates and starts, so they go through
 * its own intent handling.
 */
package com.calberio.messaging.google

import android.app.Service
import android.content.Context
import android.content.Intent
import com.calberio.feature.interop.airship.Airship
import com.calberio.feature.interop.mixpanel.Mixpanel
import com.calberio.messaging.MessagingListener
import com.calberio.messaging.RemoteMessage
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FcmListenerServiceTest {

    /**
     * Every fake appends here, so its order is the order of the calls; JUnit makes a new test
     * instance per test, so each test starts with an empty list.
     */
    private val received = mutableListOf<String>()

    /**
     * Each fake only records what reached it, so the recorded prefix (listener, airship, mixpanel)
     * shows which module a push went to.
     */
    private val plugins = module {
        single<MessagingListener> {
            object : MessagingListener {
                /**
                 * Lifecycle calls are left unrecorded so that they never appear among the expected
                 * entries.
                 */
                override fun onCreate(service: Service) {}
                override fun onDestroy(service: Service) {}
                override fun onNewToken(token: String) { received += "listener token $token" }
                override fun onMessageReceived(message: RemoteMessage) {
                    // For the first push this gives "Line A", "/topics/lyon" and "Delays", the
                    // last one taken from the gcm.notification.body extra.
                    received += "listener ${message.data["title"]} from ${message.from} / ${message.notification?.body}"
                }
            }
        }
        single<Airship> {
            object : Airship {
                override val channelId: String? = null
                override fun processMessage(context: Context, message: RemoteMessage) { received += "airship ${message.data["title"]}" }
                override fun onNewToken(context: Context, token: String) { received += "airship token $token" }
            }
        }
        single<Mixpanel> {
            object : Mixpanel {
                /**
                 * Mixpanel is handed the raw intent rather than a RemoteMessage, so the title is
                 * read from the intent's extra.
                 */
                override fun showPushNotification(context: Context, intent: Intent) { received += "mixpanel ${intent.getStringExtra("title")}" }
                override fun addToken(token: String) { received += "mixpanel token $token" }
            }
        }
    }

    /**
     * Binding before each test puts the fakes in place before the service is created and resolves
     * them.
     */
    @Before
    fun bind() = loadKoinModules(plugins)

    /**
     * Unloading keeps these fakes out of other tests that share the global Koin context.
     */
    @After
    fun unbind() = unloadKoinModules(plugins)

    /**
     * Each pair becomes a string extra on a messaging-event intent, the way Firebase delivers a
     * data message.
     */
    private fun push(vararg extras: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // create() runs onCreate, and startCommand(0, 1) then hands the intent to onStartCommand
        // with no flags and start id 1.
        Robolectric.buildService(FcmListenerService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun messagesGoToTheModuleTheyAreFor() {
        // This push carries neither the Airship key nor the Mixpanel key, so it must reach the
        // plain listener.
        push("from" to "/topics/lyon", "title" to "Line A", "gcm.notification.body" to "Delays")
        push("title" to "Tagged", MessagingListener.AIRSHIP_KEY to "{}")
        push("title" to "Campaign", MessagingListener.MIXPANEL_KEY to "hello")
        // Airship wins over Mixpanel when a message carries both keys
        push("title" to "Both", MessagingListener.AIRSHIP_KEY to "{}", MessagingListener.MIXPANEL_KEY to "hello")

        // There is one entry per push, in push order, and "Both" shows up only as airship, so
        // Mixpanel got nothing for it.
        assertEquals(
            listOf("listener Line A from /topics/lyon / Delays", "airship Tagged", "mixpanel Campaign", "airship Both"),
            received
        )
    }

    @Test
    fun aNewTokenReachesEveryModule() {
        // The token travels in EXTRA_TOKEN, the extra that Firebase's new-token action reads.
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "t1")
        Robolectric.buildService(FcmListenerService::class.java, intent).create().startCommand(0, 1)

        // All three modules get the same token, in the order listener, Airship, Mixpanel.
        assertEquals(listOf("listener token t1", "airship token t1", "mixpanel token t1"), received)
    }
}
