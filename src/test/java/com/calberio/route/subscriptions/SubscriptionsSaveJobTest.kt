package com.calberio.route.subscriptions

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.core.utilities.result.Result
import com.calberio.repository.authentication.data.UserLocalDataSource
import com.calberio.repository.authentication.data.model.UserEntity
import com.calberio.route.R
import com.calberio.route.domain.subscriptions.SaveSubscriptions
import com.calberio.route.domain.subscriptions.SaveSubscriptions.SaveStatus
import com.calberio.route.domain.subscriptions.ToggleSubscriptionState
import com.calberio.route.ui.subscriptions.SubscriptionsSettingsFragment
import com.calberio.route.ui.subscriptions.SubscriptionsSublevelViewModel
import com.calberio.route.ui.subscriptions.SubscriptionsViewModel
import com.calberio.route.ui.subscriptions.adapter.SubscriptionItem
import com.calberio.sdk.feature.auth.UserRepository
import com.google.gson.JsonParser
import com.`is`.android.Contents
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Subscriptions: the passes that a signed-in user switches on its screens are saved on the server when leaving, and kept there. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsSaveJobTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()

    private fun signInHolding(vararg passes: String) = runBlocking {
        assertEquals(Result.Success(Unit), koin.get<UserRepository>().login("jane.doe@example.org", "Secret-2024", null))
        koin.get<UserLocalDataSource>().write(UserEntity(id = "1", email = "jane.doe@example.org", registeredTransitPassesIds = passes.toList()))
    }

    private fun keptOnTheServer(): List<String> {
        val token = Contents.get().userManager.user!!.accessToken
        val request = Request.Builder().url(backend.stub.address + "api/users/me").header("Authorization", "Bearer $token").build()
        val user = JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
        return user.getAsJsonArray("transitPasses")?.map { it.asString }.orEmpty()
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came")
    }

    private fun List<SubscriptionItem>.describe() = map {
        when (it) {
            is SubscriptionItem.Header -> "# ${it.title}"
            is SubscriptionItem.Category -> "${it.title} ${it.hasEnabledChild}"
            is SubscriptionItem.Value -> "${it.value.id} ${it.value.enabled}"
            is SubscriptionItem.EnableAll -> "all ${it.toggled}"
            SubscriptionItem.Empty -> "empty"
        }
    }

    @Test
    fun passesSwitchedOnTheScreensAreSavedWhenLeaving() {
        signInHolding("MONTH")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val screen = SubscriptionsSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor { list.adapter!!.itemCount.takeIf { it > 0 } }
        val rows = screen.viewModel.items.value!!
        assertEquals(listOf("# Public transport", "Yearly passes false", "Monthly passes true", "# Other modes", "BIKE false"), rows.describe())
        assertEquals(rows.size, list.adapter!!.itemCount)

        // a pass switched on its row; then every pass of a category at once, on the category's screen
        val subscriptions = koin.get<SubscriptionsViewModel>()
        subscriptions.onValueClicked(waitFor { subscriptions.items.value }.last() as SubscriptionItem.Value)
        waitFor { subscriptions.items.value!!.describe().takeIf { "BIKE true" in it } }
        val yearly = koin.get<SubscriptionsSublevelViewModel> { parametersOf("Yearly passes", 1) }
        val yearlyRows = waitFor { yearly.items.value }
        assertEquals(listOf("all false", "YEAR-ADULT false", "YEAR-YOUNG false"), yearlyRows.describe())
        yearly.onEnableAllClicked(yearlyRows.first() as SubscriptionItem.EnableAll)
        assertEquals(listOf("all true", "YEAR-ADULT true", "YEAR-YOUNG true"), waitFor { yearly.items.value!!.describe().takeIf { "all true" in it } })

        subscriptions.onSaveSubscriptions()
        assertEquals(SaveStatus.Success, waitFor { subscriptions.onSubscriptionsSaved.value?.peekContent() })
        assertEquals(setOf("MONTH", "BIKE", "YEAR-ADULT", "YEAR-YOUNG"), keptOnTheServer().toSet())
    }

    @Test
    fun aSaveWithNothingChangedOrRefusedKeepsWhatTheServerHas() = runBlocking {
        // nobody signed in: nothing to save
        assertEquals(SaveStatus.Failed, koin.get<SaveSubscriptions>()(setOf("MONTH")))

        signInHolding("MONTH")
        val save = koin.get<SaveSubscriptions>()
        assertEquals(SaveStatus.NoChanges, save(setOf("MONTH")))
        koin.get<ToggleSubscriptionState>()("BIKE", true)
        assertEquals(SaveStatus.Success, save(setOf("MONTH")))
        assertEquals(listOf("MONTH", "BIKE"), keptOnTheServer())

        // a pass that the network doesn't sell is refused: the save fails and the kept ones stay
        koin.get<ToggleSubscriptionState>()("WEEK", true)
        assertEquals(SaveStatus.Failed, save(setOf("MONTH", "BIKE")))
        assertEquals(listOf("MONTH", "BIKE"), keptOnTheServer())
    }
}
