package com.`is`.android.views.settings.general

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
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

    private fun MainCalbeRio.list(): RecyclerView = navController.currentFragment!!.requireView().findViewById(R.id.recyclerView)

    private fun MainCalbeRio.row(text: String): View = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in it.texts(shownOnly = true) }
    }

    private fun MainCalbeRio.tap(text: String) = row(text).performClick().also { idle() }

    private fun MainCalbeRio.openSettings() {
        val bar = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.single { it.title == "Menu" }.itemId
        idle()
        tap("Settings")
    }

    private fun answerDialog(button: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick().also { idle() }

    @Test
    fun aSwitchTappedOnTheScreenIsKeptAndShownTheNextTime() {
        val activity = startMainScreen().apply { openSettings() }
        fun shown() = activity.row("Display accessibilities").findViewById<SwitchMaterial>(R.id.switch_value).isChecked
        val before = shown()
        activity.tap("Display accessibilities")
        activity.onBackPressed()
        idle()
        activity.tap("Settings")
        assertEquals(!before, shown())
    }

    @Test
    fun tapsOnTheVersionOpenDeveloperModeAndItsFeatures() {
        val activity = startMainScreen().apply { openSettings() }
        repeat(7) { activity.tap("App version title") }
        assertEquals("Taps left to developer mode: 1", ShadowToast.getTextOfLatestToast())
        activity.tap("App version title")
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertFalse("Features" in activity.list().texts())

        activity.tap("App version title")
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        activity.tap("Features")
        assertTrue(activity.navController.currentFragment is FeaturesFragment)
        assertTrue(activity.list().texts().containsAll(listOf("HomeAroundMe", "HomeClusterAroundMe", "Proximity v2")))

        // Developer mode stays on: the settings opened again list its rows, the push token's among them.
        repeat(2) { activity.onBackPressed().also { idle() } }
        activity.tap("Settings")
        assertTrue("Push token" in activity.list().texts(shownOnly = true))
    }
}
