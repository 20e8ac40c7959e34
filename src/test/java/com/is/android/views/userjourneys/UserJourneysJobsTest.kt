/*
 * Signs a user in, opens the menu's Carpooling row and reads the journeys list as each row's
 * shown, non-empty texts. journeysList is the shared path for every test. The waiting-room test
 * builds WaitingRoomActivity from the intent that the first journey's click recorded. It answers
 * both requests there, then checks the cards and the statuses stored by the backend stub.
 */
package com.`is`.android.views.userjourneys

import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.R
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.userjourneys.waitingroom.WaitingRoomActivity
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.openMenuRow
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user journeys tab (the menu's Carpooling): the signed-in user's own ridesharing journeys, as the server keeps them;
 * a journey's waiting room, where the requests made to it are answered.
 */
@RunWith(RobolectricTestRunner::class)
class UserJourneysJobsTest {

    @get:Rule
    val backend = Backend()

    /**
     * The main screen is started lazily on first use inside a test, after the Backend rule has
     * been applied.
     */
    private val main: MainCalbeRio by lazy { startMainScreen() }

    /** Signs in from the menu as [email], opens the menu's Carpooling row and gives its list, once loaded. */
    private fun journeysList(email: String): RecyclerView {
        main.signIn(email, "Secret-2024")
        val list = main.openMenuRow(main.getString(R.string.nav_carpooling)).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The list fills after loading, so the test waits for the first child before laying it
        // out.
        idleMainLooperUntil { list.childCount > 0 }
        // Zero is an UNSPECIFIED measure spec, so the list measures at its own size before being
        // laid out at 1080 by 2000 pixels. This gives its rows sizes before texts(shownOnly =
        // true) reads them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return list
    }

    /** The texts of the rows of [email]'s journeys. */
    private fun journeysOf(email: String): List<List<String>> = journeysList(email).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).texts(shownOnly = true).filter { it.isNotEmpty() } }
    }

    @Test
    fun theTabListsTheSignedInUsersJourneysWithTheirPlacesDaysAndTimes() {
        assertEquals(
            listOf(
                listOf("Gare Centrale", "Mon, Wed, 08:10 – 08:45", "3 seats", "Campus Universite", "Driver"),
                listOf("Perrache", "Wed, 07:30 – 08:05", "Hotel de Ville", "Passenger"),
            ),
            journeysOf("jane.doe@example.org")
        )
    }

    @Test
    fun aUserWithoutJourneysIsToldSo() {
        // A user without journeys gets a single row that holds only the empty-state message.
        assertEquals(listOf(listOf("You have no ridesharing journey yet.")), journeysOf("john.roe@example.org"))
    }

    @Test
    fun aJourneysWaitingRoomShowsItsRequestsWhichTheUserAcceptsOrDeclinesOnTheServer() {
        journeysList("jane.doe@example.org").getChildAt(0).performClick()
        // The intent recorded by the journey's click is consumed here and used to build the
        // waiting room.
        val room = Robolectric.buildActivity(WaitingRoomActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val cards = room.findViewById<ViewGroup>(R.id.list)
        idleMainLooperUntil { cards.childCount > 0 }
        fun card(i: Int) = cards.getChildAt(i).texts(shownOnly = true)
        assertEquals(
            listOf("John R.", "4.5", "New request", "at 08:10", "Gare Centrale, Lyon", "Campus Universite, Villeurbanne", "$2.50", "Accept", "Decline"),
            card(0)
        )
        // The second card has no rating text, so it has one item fewer than the first.
        assertEquals(listOf("Max P.", "New request", "at 08:20", "Hotel de Ville, Lyon", "Campus Universite, Villeurbanne", "Free", "Accept", "Decline"), card(1))

        // Accept is pressed through acceptButton and decline through button1, on different cards.
        cards.getChildAt(0).findViewById<Button>(R.id.acceptButton).performClick()
        idleMainLooperUntil { "Request accepted" in card(0) }
        cards.getChildAt(1).findViewById<Button>(R.id.button1).performClick()
        idleMainLooperUntil { "Request declined" in card(1) }

        // Once a request is accepted, its card ends with Cancel and Contact instead of Accept and
        // Decline.
        assertEquals(listOf("Cancel", "Contact"), card(0).takeLast(2))
        // The stub's stored requests are checked in the same order as the cards: accepted first,
        // refused second.
        assertEquals(listOf("ACCEPTED", "REFUSED"), backend.stub.ridesharingRequests.map { it["status"].asString })
    }
}
