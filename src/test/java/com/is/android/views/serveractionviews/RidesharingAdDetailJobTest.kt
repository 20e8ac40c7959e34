package com.`is`.android.views.serveractionviews

import android.os.Looper
import android.view.View
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.openMenuRow
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.`is`.android.R
import com.`is`.android.components.view.RegisterItem
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.authentication.login.LoginManagerActivity
import com.`is`.android.views.authentication.login.fragments.LoginFragment
import com.`is`.android.views.serveractionviews.ridesharingaddetail.RidesharingAdDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ride-sharing ads proposed to the signed-in user, on their screen in the running app, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RidesharingAdDetailJobTest {

    @get:Rule
    val backend = Backend()

    /** Signs in from the menu's account row, typing [login] and [password] in the sign-in screen that it opens. */
    private fun MainCalbeRio.signInFromTheMenu(login: String, password: String) {
        openMenuRow("Register").requireView().findViewById<View>(R.id.ButtonSubmit).performClick()
        val started = shadowOf(this).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(LoginManagerActivity::class.java, started.intent).setup().get()
        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is LoginFragment && it.isResumed } }
        val form = screen.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().requireView()
        form.findViewById<RegisterItem>(R.id.EditLogin).text = login
        form.findViewById<RegisterItem>(R.id.EditPassword).text = password
        form.findViewById<View>(R.id.ButtonSubmit).performClick()
        // the sign-in waits half a second before it reads the profile
        idleMainLooperUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); screen.isFinishing }
        shadowOf(this).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    @Test
    fun theScreenListsTheAdsProposedToTheSignedInUser() {
        val activity = startMainScreen()
        activity.signInFromTheMenu("jane.doe@example.org", "Secret-2024")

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
