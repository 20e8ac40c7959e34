/*
 * Tests AlertingManager's shared instance against the backend rule, with the network loaded.
 * Before each test the subscriber is fetched, or registered if unknown, on the main looper. await
 * turns the manager's success and failure callbacks into a returned value. It completes a
 * CompletableFuture from either callback, then idles the main looper until the future is done. The
 * tests add, remove and disable line subscriptions. Some of them first make the server lose the
 * subscriber by deleting it with a direct HTTP call, then check how the manager recovers.
 */
package com.`is`.android.domain.alerting

import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.onMainLooper
import com.`is`.android.domain.network.location.line.Line
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alerting subscriber and its line subscriptions, kept by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AlertingManagerTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    /**
     * A getter, so each use reads AlertingManager.instance at that moment.
     */
    private val manager get() = AlertingManager.instance

    @Before
    fun registerTheSubscriber() = onMainLooper {
        // The manager outlives a test: a subscriber of an earlier test is unknown here and is
        // registered again.
        manager.getSubscriptionsOrAddSubscriber()
    }

    /**
     * A line with only its id set; the full line the server returns is checked against it further
     * down.
     */
    private fun line(id: String) = Line().apply { this.id = id }

    /** Runs a call that reports through callbacks and waits for its outcome (null on success). */
    private fun await(call: (() -> Unit, (Exception) -> Unit) -> Unit): Exception? {
        val outcome = CompletableFuture<Exception?>()
        // Whichever callback runs first decides the outcome: ok gives null and ko gives its
        // exception. A later call to complete is ignored by CompletableFuture.
        call({ outcome.complete(null) }, { outcome.complete(it) })
        idleMainLooperUntil { outcome.isDone }
        // The wait has already ended with the future done, so a zero timeout returns at once. If
        // the future were not done, get would throw TimeoutException instead.
        return outcome.get(0, TimeUnit.SECONDS)
    }

    @Test
    fun aLineSubscriptionIsAddedThenRemoved() {
        assertTrue(manager.hasSubscribed())
        // Adding C3 and then T1 keeps them in that order in getSubscriptionsLines, which the list
        // assertion relies on.
        assertEquals(null, await { ok, ko -> manager.addSubscriptionsForLine(line("C3"), null, ok, ko) })
        assertEquals(null, await { ok, ko -> manager.addSubscriptionsForLine(line("T1"), null, ok, ko) })
        assertTrue(manager.isLineSubscribedForAlerting("C3"))
        // The server gives each subscription its line in full.
        assertEquals(listOf("C3" to "Gare Centrale - Croix-Rousse", "T1" to "Perrache - Campus"),
            manager.getSubscriptionsLines().map { it.id to it.lname })
        assertTrue(manager.hasLineEnabledSubscriptions())

        // Removal is by line id, and afterwards only T1 is left.
        assertEquals(null, await { ok, ko -> manager.removeSubscriptionsForLineId("C3", ok, ko) })
        assertFalse(manager.isLineSubscribedForAlerting("C3"))
        assertEquals(listOf("T1"), manager.getSubscriptionsLines().map { it.id })
    }

    @Test
    fun disabledSubscriptionsAreNoLongerEnabled() {
        await { ok, ko -> manager.addSubscriptionsForLine(line("T1"), null, ok, ko) }
        // Switches every line subscription to DISABLED in one call, after which no enabled line
        // subscription is left.
        assertEquals(null, await { ok, ko -> manager.toggleLinesSubscriptionsStatus(AlertingSubscription.Status.DISABLED, null, ok, ko) })
        assertFalse(manager.hasLineEnabledSubscriptions())
    }

    @Test
    fun anUnknownLineIsRefusedAndChangesNothing() {
        val before = manager.getSubscriptionsLines().map { it.id }
        // The server refuses an id it does not know. Only the failure callback runs, and the
        // subscribed ids stay as they were.
        val error = await { ok, ko -> manager.addSubscriptionsForLine(line("NOPE"), null, ok, ko) }
        assertTrue(error != null)
        assertEquals(before, manager.getSubscriptionsLines().map { it.id })
    }

    @Test
    fun aSubscriberTheServerLostIsRegisteredAgain() = onMainLooper {
        // Runs on the main looper, like the registration in registerTheSubscriber. The DELETE
        // carries an empty JSON body, and execute() blocks until the server answers; close()
        // releases the response.
        val lost = manager.subscriberId!!
        // The server forgets the subscriber (as after a reset of its data).
        OkHttpClient().newCall(
            Request.Builder().url(backend.stub.address + "InstantCore/v3/networks/1/alerting/subscribers/$lost")
                .delete("{}".toRequestBody()).build()
        ).execute().close()

        // Calling it again after the deletion must leave the manager subscribed under a new id.
        manager.getSubscriptionsOrAddSubscriber()
        assertNotEquals(lost, manager.subscriberId)
        assertTrue(manager.hasSubscribed())
    }

    @Test
    fun aLineAddedForASubscriberTheServerLostIsAnsweredOnceRegisteredAgain() {
        val lost = manager.subscriberId!!
        OkHttpClient().newCall(
            Request.Builder().url(backend.stub.address + "InstantCore/v3/networks/1/alerting/subscribers/$lost")
                .delete("{}".toRequestBody()).build()
        ).execute().close()

        // The add fails with SUBSCRIBER_NOT_FOUND_CODE as its message, yet by then the manager
        // already holds a new subscriber id.
        val error = await { ok, ko -> manager.addSubscriptionsForLine(line("T1"), null, ok, ko) }
        assertEquals(AlertingManager.SUBSCRIBER_NOT_FOUND_CODE, error?.message)
        assertNotEquals(lost, manager.subscriberId)
    }

    @Test
    fun aDeletedSubscriberIsForgotten() {
        // A successful delete leaves the manager unsubscribed.
        assertEquals(null, await { ok, ko -> manager.deleteSubscriber(ok, ko) })
        assertFalse(manager.hasSubscribed())
    }
}
