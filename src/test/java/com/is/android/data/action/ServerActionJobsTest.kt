package com.`is`.android.data.action

import android.content.DialogInterface
import androidx.core.view.isVisible
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.texts
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.homearoundme.ui.home.openHomeAroundMe
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.calberio.route.ui.RouteFragment
import com.`is`.android.R
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.serveractionviews.commercialbranditemdetail.CommercialBrandItemDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A server action tapped on the detail view of an item: it runs through the app's click dispatch, or shows why it failed. */
@RunWith(RobolectricTestRunner::class)
class ServerActionJobsTest {

    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The detail view of a vehicle of the sharing station that the around-me list shows by the device, over the main
     * screen: opened by its class, as no screen of the app lists a bike station's vehicles (the station's action has no
     * screen in the build).
     */
    private fun openVehicleDetail(dockId: String): Pair<MainCalbeRio, CommercialBrandItemDetailFragment> {
        val (activity, _) = openHomeAroundMe(45.7812, 4.8725)
        val fragment = CommercialBrandItemDetailFragment.newInstance("SHARE1", dockId, ItemDetailContext.Place.Vehicle.BIKE)
        activity.navController.navigate(fragment)
        idleMainLooperUntil { fragment.isAdded && (fragment.binding.primaryAction.isVisible || fragment.binding.error.isVisible) }
        return activity to fragment
    }

    @Test
    fun goThereOpensTheTripSearchFromTheDevicesPositionToThePlace() {
        val (activity, fragment) = openVehicleDetail("D2")
        fragment.binding.secondaryActions.performClick()
        idle()
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetMenu>().single().requireView()
        menu.touchables.single { "Go there" in it.texts() }.performClick()

        // the trip search from the device's position to the station, and its walk there
        idleMainLooperUntil { activity.navController.currentFragment is RouteFragment && "Walk" in activity.window.decorView.texts(shownOnly = true) }
        assertTrue(activity.window.decorView.texts(shownOnly = true).containsAll(listOf("My position", "Campus Nord", "Walk")))
    }

    @Test
    fun anUnlockTheServiceRefusesShowsTheErrorDialog() {
        val (_, fragment) = openVehicleDetail("D1")
        assertEquals(app.getString(R.string.action_unlock_bike), fragment.binding.primaryAction.text.toString())
        assertTrue(fragment.binding.secondaryActions.isVisible)

        fragment.binding.primaryAction.performClick()

        idleMainLooperUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.getString(R.string.auth_error_dialog_title), dialog.title.toString())
        assertEquals(app.getString(R.string.auth_error_dialog_desc), dialog.message.toString())
        // its defer button leaves the vehicle for the first screen of its tab
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleMainLooperUntil { !fragment.isAdded }
        assertFalse(fragment.isAdded)
    }

    @Test
    fun aVehicleNoLongerNearbyShowsAnError() {
        val (_, fragment) = openVehicleDetail("D9")
        assertTrue(fragment.binding.error.isVisible)
        assertFalse(fragment.binding.primaryAction.isVisible)
    }
}
