package com.`is`.android.data.action

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.calberio.backend.BackendStub
import com.calberio.backend.pointTheAppHere
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.calberio.repository.proximity.data.ProximityRepository
import com.`is`.android.R
import com.`is`.android.views.serveractionviews.commercialbranditemdetail.CommercialBrandItemDetailFragment
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A server action tapped on a screen or on the detail view of an item: it runs through the app's click dispatch, or shows why it failed. */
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

    /** The detail view of a vehicle of a sharing station that the around-me list loaded from the backend stand-in. */
    private fun openVehicleDetail(backend: BackendStub, dockId: String): Pair<AppCompatActivity, CommercialBrandItemDetailFragment> {
        backend.pointTheAppHere()
        runBlocking { GlobalContext.get().get<ProximityRepository>().getProximityListComponent(LatLng(45.7812, 4.8725), 5) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CommercialBrandItemDetailFragment.newInstance("SHARE1", dockId, ItemDetailContext.Place.Vehicle.BIKE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor("the vehicle was not shown") { fragment.binding.primaryAction.isVisible }
        fragment.requireView().run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        return activity to fragment
    }

    @Test
    fun aVehicleDetailShowsTheVehicleAndItsActionOpensItsPage() {
        val backend = BackendStub().start()
        try {
            val (activity, fragment) = openVehicleDetail(backend, "D2")
            assertEquals("Bike 2", fragment.requireView().findViewById<TextView>(R.id.title).text.toString())
            assertEquals(app.getString(R.string.action_open_website), fragment.binding.primaryAction.text.toString())
            // one vehicle: no tabs between vehicles, no menu of secondary actions
            assertFalse(fragment.binding.secondaryActions.isVisible)

            fragment.binding.primaryAction.performClick()

            waitFor("the page was not opened") { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("https://example.org/bikes/B-102", shadowOf(activity).nextStartedActivity.dataString)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun anUnlockTheServiceRefusesShowsTheErrorDialog() {
        val backend = BackendStub().start()
        try {
            val (_, fragment) = openVehicleDetail(backend, "D1")
            assertEquals(app.getString(R.string.action_unlock_bike), fragment.binding.primaryAction.text.toString())
            assertTrue(fragment.binding.secondaryActions.isVisible)

            fragment.binding.primaryAction.performClick()

            waitFor("no error dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals(app.getString(R.string.auth_error_dialog_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aVehicleNoLongerNearbyShowsAnError() {
        val backend = BackendStub().start()
        try {
            backend.pointTheAppHere()
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val fragment = CommercialBrandItemDetailFragment.newInstance("SHARE1", "D9", ItemDetailContext.Place.Vehicle.BIKE)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            waitFor("no error shown") { fragment.binding.error.isVisible }
            assertFalse(fragment.binding.primaryAction.isVisible)
        } finally {
            backend.stop()
        }
    }
}
