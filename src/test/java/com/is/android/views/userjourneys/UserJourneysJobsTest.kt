package com.`is`.android.views.userjourneys

import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.R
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
import org.robolectric.RobolectricTestRunner

/** The user journeys tab (the menu's Carpooling): the signed-in user's own ridesharing journeys, as the server keeps them. */
@RunWith(RobolectricTestRunner::class)
class UserJourneysJobsTest {

    @get:Rule
    val backend = Backend()

    /** Signs in from the menu as [email], opens the menu's Carpooling row and gives the texts of its list's rows. */
    private fun journeysOf(email: String): List<List<String>> {
        val main = startMainScreen()
        main.signIn(email, "Secret-2024")
        val list = main.openMenuRow(main.getString(R.string.nav_carpooling)).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleMainLooperUntil { list.childCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).texts(shownOnly = true).filter { it.isNotEmpty() } }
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
        assertEquals(listOf(listOf("You have no ridesharing journey yet.")), journeysOf("john.roe@example.org"))
    }
}
