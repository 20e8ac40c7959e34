package com.`is`.android.views.settings.general

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.`is`.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screen: a setting changed on it is kept, and shown changed the next time. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val accessibilityTitle get() = app.getString(R.string.pref_display_accessibilities)

    @Before
    fun networkLoaded() {
        GlobalContext.get().get<AppNetworkManagerImpl>()
            .updateCurrentNetwork(AppNetwork(1, "Calberio", "Europe/Paris", LatLng(45.76, 4.84)))
    }

    private fun openSettings(): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) {
                list.measure(
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
                )
                list.layout(0, 0, 1080, 20000)
                return list
            }
            Thread.sleep(10)
        }
        throw AssertionError("The settings were not listed")
    }

    private fun RecyclerView.rowTitled(title: String) = (0 until childCount).map { getChildAt(it) }
        .first { row -> row.findViewById<TextView>(R.id.title)?.text?.toString() == title }

    @Test
    fun aSwitchTappedOnTheScreenIsKeptAndShownTheNextTime() {
        val list = openSettings()
        list.rowTitled(accessibilityTitle).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(prefs.getBoolean("pref_display_all_accessibilities", false))
        val again = GlobalContext.get().get<SettingsViewModel>().list.value!!
            .filterIsInstance<SettingsItem.Switch>().single { it.title == accessibilityTitle }
        assertTrue(again.checked)
    }

    @Test
    fun eachReadOfTheListIdGivesANewIdSoRowsAreToldApart() {
        val items = GlobalContext.get().get<SettingsViewModel>().list.value!!
        assertEquals(items.size, items.map { it.id }.toSet().size)
    }
}
