package com.`is`.android.views.serveractionviews

import android.view.View
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.`is`.android.views.serveractionviews.ridesharingaddetail.RidesharingAdDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ride-sharing ads proposed to the signed-in user, on their screen in the running app, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RidesharingAdDetailJobTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theScreenListsTheAdsProposedToTheSignedInUser() {
        val activity = startMainScreen()
        activity.signIn("jane.doe@example.org", "Secret-2024")

        // The home sheet's proposed trips open this screen, but the sheet doesn't load them again after a sign-in: opened by its class.
        val screen = RidesharingAdDetailFragment()
        activity.navController.navigate(screen)
        idleMainLooperUntil { screen.view != null }
        val rows = screen.binding.recyclerView
        idleMainLooperUntil {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, rows.measuredHeight)
            rows.childCount == 2
        }
        // the two other drivers' ads, each with its operator, its cities, its time and the distance between its stops;
        // Jane's own ad is not proposed to her
        assertEquals(listOf("Covoit Lyon", "Villeurbanne", "Lyon", "2.2 km"), rows.getChildAt(0).texts().filterNot { ':' in it })
        assertEquals(listOf("Covoit Lyon", "Lyon", "Lyon", "07:45", "2.9 km"), rows.getChildAt(1).texts())
        assertEquals(listOf("2 ride-sharing ads proposed to you"), screen.hasToolbar().abovePagerView!!.texts())
    }
}
