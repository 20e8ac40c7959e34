package com.`is`.android.data.action

import android.content.DialogInterface
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.route.ui.RouteFragment
import com.calberio.search.ui.SearchActivity
import com.`is`.android.R
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.serveractionviews.commercialbranditemdetail.CommercialBrandItemDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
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
     * The detail view of a vehicle of a sharing station that the around-me list loaded from the backend stand-in, over
     * the main screen (the around-me sheet, which opens it, is not joined yet).
     */
    private fun openVehicleDetail(dockId: String): Pair<MainCalbeRio, CommercialBrandItemDetailFragment> {
        val activity = startMainScreen()
        runBlocking { GlobalContext.get().get<ProximityRepository>().getProximityListComponent(LatLng(45.7812, 4.8725), 5) }
        val fragment = CommercialBrandItemDetailFragment.newInstance("SHARE1", dockId, ItemDetailContext.Place.Vehicle.BIKE)
        activity.navController.navigate(fragment)
        idleMainLooperUntil { fragment.isAdded && (fragment.binding.primaryAction.isVisible || fragment.binding.error.isVisible) }
        return activity to fragment
    }

    @Test
    fun goThereOpensTheTripSearchToThePlaceFromAPickedOrigin() {
        val (activity, fragment) = openVehicleDetail("D2")
        fragment.binding.secondaryActions.performClick()
        idle()
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetMenu>().single().requireView()
        menu.touchables.single { "Go there" in it.texts() }.performClick()

        // No position known: the search asks where from, the place being the destination.
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.searchEditText).setText("bellecour")
        val list = search.findViewById<RecyclerView>(R.id.searchRecyclerView)
        idleMainLooperUntil { "Bellecour" in list.texts(shownOnly = true) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Bellecour" in it.texts(shownOnly = true) }.performClick()

        idleMainLooperUntil { activity.navController.currentFragment is RouteFragment }
        assertTrue(activity.window.decorView.texts(shownOnly = true).containsAll(listOf("Bellecour - Lyon", "Campus Nord")))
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
