package com.`is`.android.views.disruptions

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.`is`.android.R
import com.calberio.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A disruption that a push message names, shown in full from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DisruptionDetailFragmentTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)

    private fun show(disruptionId: String): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = DisruptionDetailFragment.newInstance().apply { arguments = Bundle().apply { putString("disruption_id", disruptionId) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val progress = fragment.requireView().findViewById<View>(R.id.disruption_detail_progress)
        val deadline = System.currentTimeMillis() + 10_000
        while (progress.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return fragment.requireView()
    }

    @Test
    fun aDisruptionIsShownWithItsTitle() {
        val root = show("D1")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.line_disruption_view).visibility)
        assertEquals("Hotel de Ville not served", root.findViewById<TextView>(R.id.disruption_title).text.toString())
    }

    @Test
    fun aDisruptionTheServerNoLongerKnowsIsOver() {
        val root = show("GONE")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.disruption_gone).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.line_disruption_view).visibility)
    }
}
