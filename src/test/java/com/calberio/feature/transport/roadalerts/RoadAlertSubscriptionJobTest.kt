package com.calberio.feature.transport.roadalerts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.logIn
import com.calberio.backend.seenTexts
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.`is`.android.R
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.authentication.login.LoginManagerActivity
import com.`is`.android.views.disruptions.GeneralNetworkTrafficTabFragment
import com.`is`.android.views.thematicmap.ui.ThematicMapFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The road alerts job: from the traffic tab's road map, a user asked to sign in first switches a road's alerts on, and the server keeps them. */
@RunWith(RobolectricTestRunner::class)
class RoadAlertSubscriptionJobTest {

    @get:Rule
    val backend = Backend()

    /** Taps the Road alerts button of the traffic tab's Road traffic page. */
    private fun MainCalbeRio.tapRoadAlerts() {
        val tabs = findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Road traffic" }.select()
        idle()
        // The cast fails if the current destination is not the traffic tab fragment.
        val traffic = navController.currentFragment as GeneralNetworkTrafficTabFragment
        traffic.childFragmentManager.fragments.filterIsInstance<ThematicMapFragment>().single()
            .requireView().findViewById<View>(R.id.map_traffic_alerts).performClick()
        idle()
    }

    /** The road alerts listed, each with whether it is on, once the server has answered. */
    private fun MainCalbeRio.roadAlerts(): Map<String, Boolean> {
        val list = navController.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.subscriptionList)
        // Waits for more than one row, as a lone row can be the error row of the second test; only
        // rows laid out as children are read, and rows with the same first text would fold into
        // one key.
        idleMainLooperUntil { list.childCount > 1 }
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associate { it.texts().first() to it.findViewById<SwitchMaterial>(R.id.value).isChecked }
    }

    @Test
    fun aRoadAlertSwitchedOnAfterSigningInIsKept() {
        val main = startMainScreen()
        main.findViewById<View>(R.id.navigation_disruptions).performClick()
        idle()
        main.tapRoadAlerts()
        // Signed out, the button asks to sign in first.
        val ask = ShadowDialog.getLatestDialog()
        // seenTexts walks the dialog's decor view and keeps only the texts shown, which include
        // its message.
        assertEquals(true, "Log in to subscribe to road alerts." in ask.window!!.decorView.seenTexts())
        // android.R.id.button1 is the dialog's positive button.
        ask.window!!.decorView.findViewById<View>(android.R.id.button1).performClick()
        idle()
        main.navController.currentFragment!!.requireView().findViewById<View>(R.id.ButtonSubmit).performClick()
        // The login activity is built from the intent that the main screen started for a result,
        // so finishing it returns to the main screen.
        Robolectric.buildActivity(LoginManagerActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
            .logIn(main, "jane.doe@example.org", "Secret-2024")
        // After sign-in the main screen goes back to the traffic tab, and the button is tapped
        // again from there.
        idleMainLooperUntil { main.navController.currentFragment is GeneralNetworkTrafficTabFragment }

        main.tapRoadAlerts()
        assertEquals(mapOf("A6" to false, "A7" to false, "M6" to false), main.roadAlerts())
        val list = main.navController.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.subscriptionList)
        (0 until list.childCount).map { list.getChildAt(it) }.single { "A7" in it.texts() }.findViewById<View>(R.id.value).performClick()
        // Leaving the screen saves.
        main.onBackPressed()
        idleMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your road alerts have been saved.", ShadowToast.getTextOfLatestToast())

        main.tapRoadAlerts()
        // Reopening loads the alerts again, so A7 being on shows that the server kept it.
        assertEquals(mapOf("A6" to false, "A7" to true, "M6" to false), main.roadAlerts())
    }

    @Test
    fun withoutTheServerASignedInUsersRoadAlertsSaySoInsteadOfTheList() {
        val main = startMainScreen()
        main.signIn("jane.doe@example.org", "Secret-2024")
        backend.stub.stop()
        main.findViewById<View>(R.id.navigation_disruptions).performClick()
        idle()
        main.tapRoadAlerts()
        val list = main.navController.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.subscriptionList)
        idleMainLooperUntil { list.childCount > 0 }
        // Only shown texts are read, so the error message is the list's only text.
        assertEquals(listOf("Something went wrong"), list.seenTexts())
    }
}
