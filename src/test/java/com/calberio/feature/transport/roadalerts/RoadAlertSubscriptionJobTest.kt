package com.calberio.feature.transport.roadalerts

import android.os.Looper
import androidx.preference.PreferenceManager
import com.calberio.backend.BackendStub
import com.calberio.core.utilities.result.Result
import com.calberio.feature.transport.roadalerts.adapter.SubscriptionItem
import com.calberio.sdk.feature.auth.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The road alerts job: the signed-in user switches a location's alerts on, and the server keeps it. */
@RunWith(RobolectricTestRunner::class)
class RoadAlertSubscriptionJobTest {

    private val koin get() = GlobalContext.get()
    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub().start()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("KEY_ADDRESS_IP_CUSTOM_2", backend.address).commit()
    }

    @After
    fun stopBackend() = backend.stop()

    private fun <T> waitFor(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value()
    }

    private fun subscriptions(viewModel: RoadAlertSubscriptionViewModel): Map<String, Boolean> =
        waitFor { viewModel.listItems.value }!!.filterIsInstance<SubscriptionItem.Location>()
            .associate { it.alert.number to it.alert.subscribed }

    @Test
    fun aRoadAlertSubscribedToIsKept() {
        assertEquals(Result.Success(Unit), runBlocking { koin.get<UserRepository>().login("jane.doe@example.org", "Secret-2024", null) })
        val viewModel = koin.get<RoadAlertSubscriptionViewModel>()
        assertEquals(mapOf("A6" to false, "A7" to false, "M6" to false), subscriptions(viewModel))

        viewModel.onLocationClicked(viewModel.listItems.value!!.filterIsInstance<SubscriptionItem.Location>()[1])
        viewModel.onUpdateDone()
        assertEquals(true, waitFor { viewModel.allowQuitting.value }!!.getContentIfNotHandled())

        assertEquals(mapOf("A6" to false, "A7" to true, "M6" to false), subscriptions(koin.get()))
    }

    @Test
    fun withNobodySignedInThereIsNothingToSave() {
        val viewModel = koin.get<RoadAlertSubscriptionViewModel>()
        assertEquals(listOf(SubscriptionItem.NotLogged), waitFor { viewModel.listItems.value })
        viewModel.onUpdateDone()
        assertEquals(false, waitFor { viewModel.allowQuitting.value }!!.getContentIfNotHandled())
    }
}
