package com.calberio.feature.transport.roadalerts

import com.calberio.backend.Backend
import com.calberio.backend.awaitValue
import com.calberio.core.utilities.result.Result
import com.calberio.feature.transport.roadalerts.adapter.SubscriptionItem
import com.calberio.sdk.feature.auth.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The road alerts job: the signed-in user switches a location's alerts on, and the server keeps it. */
@RunWith(RobolectricTestRunner::class)
class RoadAlertSubscriptionJobTest {

    private val koin get() = GlobalContext.get()
    @get:Rule
    val backend = Backend(loadNetwork = false)

    private fun subscriptions(viewModel: RoadAlertSubscriptionViewModel): Map<String, Boolean> =
        viewModel.listItems.awaitValue().filterIsInstance<SubscriptionItem.Location>()
            .associate { it.alert.number to it.alert.subscribed }

    @Test
    fun aRoadAlertSubscribedToIsKept() {
        assertEquals(Result.Success(Unit), runBlocking { koin.get<UserRepository>().login("jane.doe@example.org", "Secret-2024", null) })
        val viewModel = koin.get<RoadAlertSubscriptionViewModel>()
        assertEquals(mapOf("A6" to false, "A7" to false, "M6" to false), subscriptions(viewModel))

        viewModel.onLocationClicked(viewModel.listItems.value!!.filterIsInstance<SubscriptionItem.Location>()[1])
        viewModel.onUpdateDone()
        assertEquals(true, viewModel.allowQuitting.awaitValue().getContentIfNotHandled())

        assertEquals(mapOf("A6" to false, "A7" to true, "M6" to false), subscriptions(koin.get()))
    }

    @Test
    fun withNobodySignedInThereIsNothingToSave() {
        val viewModel = koin.get<RoadAlertSubscriptionViewModel>()
        assertEquals(listOf(SubscriptionItem.NotLogged), viewModel.listItems.awaitValue())
        viewModel.onUpdateDone()
        assertEquals(false, viewModel.allowQuitting.awaitValue().getContentIfNotHandled())
    }
}
