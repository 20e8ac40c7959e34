package com.calberio.bicollector

import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.startMainScreen
import com.calberio.bicollector.data.BITagStore
import com.calberio.bicollector.worker.CoroutineBIWorker
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.tags.BaseTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The BI job: events tracked through the tag manager are kept, then the BI worker sends them. */
@RunWith(RobolectricTestRunner::class)
class BiCollectorJobTest {

    @get:Rule
    val backend = Backend()
    private val koin get() = GlobalContext.get()
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startTheAppOnANetworkWithBi() {
        val background = Executors.newSingleThreadExecutor()
        // A WorkManager of this test's own: one that an earlier test started in this process holds that test's app.
        val configuration = Configuration.Builder().setExecutor(background).setTaskExecutor(background).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(background)))
        // The stand-in's network turns BI on.
        startMainScreen()
    }

    @Test
    fun trackedEventsAreSentByTheWorkerInBatchesAndKeptWhileTheServerIsAway() {
        val tagManager = koin.get<SDKTagManager>()
        repeat(BATCH_SIZE + 2) { index ->
            tagManager.track("start_journey") {
                tags = listOf(BaseTag("journey", "j$index"), BaseTag("mode", null))
                bi {}
            }
        }
        val store = koin.get<BITagStore>()
        idleMainLooperUntil { store.oldest(100).size == BATCH_SIZE + 2 }

        runWorker()
        assertEquals(BATCH_SIZE, backend.stub.receivedBiEvents.size)
        assertEquals("start_journey", backend.stub.receivedBiEvents[0]["event"].asString)
        assertEquals(2, store.oldest(100).size)

        runWorker()
        assertEquals(BATCH_SIZE + 2, backend.stub.receivedBiEvents.size)
        assertTrue(store.oldest(100).isEmpty())
        // Each event is tracked on its own coroutine, so they arrive in no set order, but all of them once.
        assertEquals((0 until BATCH_SIZE + 2).map { "j$it" }.toSet(),
            backend.stub.receivedBiEvents.map { it.getAsJsonObject("tags")["journey"].asString }.toSet())

        // With the server away, the worker still ends well and the event waits for the next run.
        tagManager.track("view_place") { bi {} }
        idleMainLooperUntil { store.oldest(10).size == 1 }
        backend.stub.stop()
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker())
        assertEquals(1, store.oldest(10).size)
    }

    @Test
    fun anEventTheServerRefusesHoldsBackNoOther() {
        val tagManager = koin.get<SDKTagManager>()
        listOf("view_place", "", "start_journey", "view_line").forEach { name -> tagManager.track(name) { bi {} } }
        val store = koin.get<BITagStore>()
        idleMainLooperUntil { store.oldest(10).size == 4 }

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker())
        assertEquals(setOf("view_place", "start_journey", "view_line"), backend.stub.receivedBiEvents.map { it["event"].asString }.toSet())
        assertTrue(store.oldest(10).isEmpty())
    }

    private fun runWorker(): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(CoroutineBIWorker::class.java).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request).result.get()
        var state = workManager.getWorkInfoById(request.id).get().state
        idleMainLooperUntil {
            state = workManager.getWorkInfoById(request.id).get().state
            state.isFinished
        }
        return state
    }

    private companion object {
        /** CoroutineBIWorker's batch: the most events that one run sends. */
        const val BATCH_SIZE = 20
    }
}
