package com.`is`.android.views.disruptions.monitoring

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.authentication.ui.profile.display.UserProfileTabFragment
import com.calberio.backend.BackendStub
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.isSeen
import com.calberio.backend.openMenuRow
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.`is`.android.R
import com.`is`.android.domain.alerting.AlertingManager
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.favorites.favoritelines.FavoriteLinesListFragment
import com.`is`.android.views.schedules.lines.v2.LinesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * A favourite line's alerts, on the network whose favourite lines offer them (18: the app built for it, mcc018, and the
 * stand-in serving it): the line is made a favourite from its detail, its alerts opened from the favourite lines' Set
 * alerts, a time slot added, and the slot is read back from the server when the alerts are opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc018")
class EditTrafficMonitoringJobTest {

    @get:Rule
    val backend = Backend(BackendStub(File.createTempFile("network18", ".json").apply {
        deleteOnExit()
        val data = JsonParser.parseString(File("stubs/backend/network.json").readText()).asJsonObject
        data.getAsJsonObject("network").addProperty("id", 18)
        writeText(data.toString())
    }))

    /** The alerting manager of an earlier test keeps its network id; a phone's process starts without one, and the next test's too. */
    @Before
    @After
    fun aNewProcess() {
        AlertingManager::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    private fun MainCalbeRio.tab(title: String) {
        val tabs = findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == title }.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The favourite lines' first alerts button, once the favourites screen is opened from the menu. */
    private fun MainCalbeRio.openAlerts(): View {
        openMenuRow("Favorites")
        tab("Lines")
        val lines = navController.currentFragment!!.childFragmentManager.fragments.filterIsInstance<FavoriteLinesListFragment>().single()
        idleMainLooperUntil { lines.view?.findViewById<View>(R.id.monitorings_layout) != null }
        val setAlerts = lines.requireView().findViewById<View>(R.id.monitorings_layout)
        idle()
        assertTrue(setAlerts.isSeen())
        setAlerts.performClick()
        idleMainLooperUntil { (navController.currentFragment as? EditTrafficMonitoringFragment)?.view != null }
        return navController.currentFragment!!.requireView()
    }

    private fun positive() {
        (ShadowDialog.getLatestDialog() as android.app.Dialog).let {
            ((it as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) ?: (it as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        }.performClick()
        idle()
    }

    @Test
    fun aTimeSlotAddedToAFavouriteLinesAlertsIsKeptByTheServer() {
        val main = startMainScreen()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.single { it.title == "Schedules" }.itemId
        idle()
        main.tab("Bus")
        val list = main.navController.currentFragment!!.childFragmentManager.fragments.filterIsInstance<LinesFragment>()
            .single { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.recycle_view_lines)
        idleMainLooperUntil { "C3" in list.texts() }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "C3" in it.texts() }.performClick()
        idle()
        main.findViewById<View>(R.id.favorite_line_disruption).performClick()
        idle()

        var editor = main.openAlerts()
        // A slot without a day is not added.
        editor.findViewById<View>(R.id.add_time_slot).performClick()
        idle()
        positive()
        assertEquals(listOf("Alerts in these time slots", "Add a time slot"), editor.texts().filter { it.isNotEmpty() })

        editor.findViewById<View>(R.id.add_time_slot).performClick()
        idle()
        val days = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        days.performItemClick(null, 0, 0)
        days.performItemClick(null, 2, 2)
        positive()
        positive()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).updateTime(9, 30)
        positive()
        idleMainLooperUntil { "Mon, Wed  07:00 - 09:30" in editor.texts() }
        assertEquals(listOf("Alerts in these time slots", "Mon, Wed  07:00 - 09:30", "Add a time slot"), editor.texts().filter { it.isNotEmpty() })

        main.onBackPressed()
        idle()
        editor = main.openAlerts()
        assertEquals(listOf("Alerts in these time slots", "Mon, Wed  07:00 - 09:30", "Add a time slot"), editor.texts().filter { it.isNotEmpty() })

        // Signed in on this network, the menu's row shows the user.
        main.signIn("jane.doe@example.org", "Secret-2024")
        assertTrue(main.openMenuRow("Jane Doe") is UserProfileTabFragment)
    }
}
