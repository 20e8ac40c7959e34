/*
 * Exercises the settings screen through its RecyclerView, finding rows by their shown texts rather
 * than by position. row waits until some attached child shows the text. tap clicks the row and
 * idles the main looper. answerDialog presses a button of the latest AlertDialog. Only attached
 * children are searched, so the tall h2000dp screen affects which rows can be found.
 */
package com.`is`.android.views.settings.general

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.openMenuRow
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.google.android.material.switchmaterial.SwitchMaterial
import com.`is`.android.R
import com.`is`.android.views.MainCalbeRio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen, opened from the menu: a setting changed on it is kept, and the version row opens developer mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SettingsJobsTest {

    @get:Rule
    val backend = Backend()

    /**
     * The !! throws NullPointerException when no fragment is current, which fails the test at
     * once.
     */
    private fun MainCalbeRio.list(): RecyclerView = navController.currentFragment!!.requireView().findViewById(R.id.recyclerView)

    /**
     * Rows are looked up afresh on each poll, because the list may rebind its children between
     * looper turns.
     */
    private fun MainCalbeRio.row(text: String): View = list().let { list ->
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        // the list's rows are diffed off the main thread
        idleMainLooperUntil { rows().any { text in it.texts(shownOnly = true) } }
        // When several rows show the text, the topmost attached one is returned.
        rows().first { text in it.texts(shownOnly = true) }
    }

    private fun MainCalbeRio.tap(text: String) = row(text).performClick().also { idle() }

    private fun MainCalbeRio.openSettings() = openMenuRow("Settings")

    /**
     * The cast throws if the latest dialog is not an AlertDialog. The idle afterwards lets the
     * button's effects run.
     */
    private fun answerDialog(button: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick().also { idle() }

    @Test
    fun aSwitchTappedOnTheScreenIsKeptAndShownTheNextTime() {
        val activity = startMainScreen().apply { openSettings() }
        fun shown() = activity.row("Show accessibility").findViewById<SwitchMaterial>(R.id.switch_value).isChecked
        // The starting state is captured, so the test holds whichever default the switch has.
        val before = shown()
        activity.tap("Show accessibility")
        // Going back and idling closes the screen, so the reopened settings read the kept value,
        // not the old view.
        activity.onBackPressed()
        idle()
        activity.openSettings()
        assertEquals(!before, shown())
    }

    @Test
    fun tapsOnTheVersionOpenDeveloperModeAndItsFeatures() {
        val activity = startMainScreen().apply { openSettings() }
        // Seven taps leave one more to go, as the toast reports. The eighth tap, below, opens the
        // developer-mode dialog.
        repeat(7) { activity.tap("App version") }
        assertEquals("Taps left to developer mode: 1", ShadowToast.getTextOfLatestToast())
        activity.tap("App version")
        // Declining keeps developer mode off, so no Features row appears.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertFalse("Features" in activity.list().texts())

        // One more tap on the version row shows the dialog again, and this time it is accepted.
        activity.tap("App version")
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        activity.tap("Features")
        assertTrue(activity.navController.currentFragment is FeaturesFragment)
        assertTrue(activity.list().texts().containsAll(listOf("HomeAroundMe", "HomeClusterAroundMe", "Proximity v2")))
        // The build leaves the clustered around-me map to this switch, and keeps the plain one on for good.
        fun switch(feature: String) = activity.row(feature).findViewById<SwitchMaterial>(R.id.switch_value)
        assertEquals(listOf(false, true), listOf(switch("HomeClusterAroundMe").isChecked, switch("HomeAroundMe").isChecked))
        // The HomeAroundMe row is disabled, so tapping it could not turn that feature off.
        assertFalse(activity.row("HomeAroundMe").isEnabled)
        activity.tap("HomeClusterAroundMe")
        // the list's rows are diffed off the main thread
        idleMainLooperUntil { switch("HomeClusterAroundMe").isChecked }
        assertTrue(switch("HomeClusterAroundMe").isChecked)

        // Developer mode stays on: the settings opened again list its rows, the push token's among them, and the switch.
        repeat(2) { activity.onBackPressed().also { idle() } }
        activity.openSettings()
        // Push token is only listed once developer mode is on, which shows that the mode was kept.
        assertTrue("Push token" in activity.list().texts(shownOnly = true))
        activity.tap("Features")
        // The reopened features list may still be empty right after the tap, so the test waits for
        // rows before reading a switch.
        idleMainLooperUntil { activity.list().childCount > 0 }
        assertTrue(switch("HomeClusterAroundMe").isChecked)
    }
}
