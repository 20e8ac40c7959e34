/*
 * Walks from a kick-scooter station's screen to one scooter's detail screen and then to the web
 * page that its primary action opens. Each step reads the activity's
 * navController.currentFragment. Before reading, it waits with idleMainLooperUntil until the next
 * screen has a view. The last check reads the intent that Robolectric recorded for the next
 * started activity.
 */
package com.`is`.android.views.serveractionviews.kickscooterstationdetail

import android.widget.TextView
import androidx.core.view.isVisible
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.texts
import com.calberio.core.util.CoreDataFragment
import com.calberio.homearoundme.ui.home.openKickScooterStation
import com.calberio.homearoundme.ui.home.rows
import com.`is`.android.R
import com.`is`.android.databinding.KickscooterStationDetailFragmentBinding
import com.`is`.android.views.serveractionviews.commercialbranditemdetail.CommercialBrandItemDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A scooter of a kick-scooter station, from the station's screen that its marker on the around-me map opens, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class KickScooterStationDetailJobTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aScooterOfTheStationOpensItsDetailWhoseActionOpensItsPage() {
        val activity = openKickScooterStation()
        // The binding's second type argument is a wildcard and generics are erased, so at runtime
        // only the fragment class is checked.
        @Suppress("UNCHECKED_CAST")
        val station = activity.navController.currentFragment as CoreDataFragment<KickscooterStationDetailFragmentBinding, *>
        // rows() gives pairs of a row view and its texts. The first row whose joined texts contain
        // the scooter's label is clicked, and first throws if no row matches.
        station.binding.recyclerView.rows().first { "Scooter 201" in it.second.joinToString() }.first.performClick()

        // The safe calls keep the condition false until the fragment, its view and a visible
        // primary action all exist.
        idleMainLooperUntil { (activity.navController.currentFragment as? CommercialBrandItemDetailFragment)?.takeIf { it.view != null }?.binding?.primaryAction?.isVisible == true }
        val vehicle = activity.navController.currentFragment as CommercialBrandItemDetailFragment
        // the vehicle is named by its mode and its dock
        assertEquals("Kick scooter 1", vehicle.requireView().findViewById<TextView>(R.id.title).text.toString())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.action_open_website), vehicle.binding.primaryAction.text.toString())
        vehicle.binding.primaryAction.performClick()
        // peekNextStartedActivity leaves the intent in place. The nextStartedActivity on the next
        // line then consumes it.
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.org/scooters/KS-201", shadowOf(activity).nextStartedActivity.dataString)
    }
}
