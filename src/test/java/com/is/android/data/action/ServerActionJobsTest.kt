package com.`is`.android.data.action

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.calberio.model.core.data.action.Action
import com.`is`.android.R
import com.ncapdevi.fragnav.NavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A server action tapped on a screen: it runs through the app's click dispatch, or shows why it failed. */
@RunWith(RobolectricTestRunner::class)
class ServerActionJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openScreen(): Pair<FragmentActivity, NavigationFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NavigationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError(what)
    }

    @Test
    fun aWebPageActionOpensItsPage() {
        val (activity, fragment) = openScreen()
        Action.Core.WebViewDisplay(Action.Type.PRIMARY, true, 0, "https://example.org/tickets")
            .onClickEventFromType(fragment, MixPanelViewContext.AROUND_DETAIL)

        waitFor("the page was not opened") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/tickets", intent.dataString)
    }

    @Test
    fun aBookingTheServiceRefusesShowsTheFailureDialog() {
        val (_, fragment) = openScreen()
        Action.Maas.BookThisCar(Action.Type.PRIMARY, true, 0, brandId = "citiz", vehicleId = "car-1")
            .onClickEventFromType(fragment, MixPanelViewContext.AROUND_DETAIL, callContext = "around")

        waitFor("no failure dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.getString(R.string.book_failure_title), dialog.title.toString())
        assertNotNull(dialog.message)
    }
}
