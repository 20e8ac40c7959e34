package com.calberio.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.startMainScreen
import com.calberio.homearoundme.ui.home.HomeFragment
import com.calberio.homearoundme.ui.home.idleWithRecentsUntil
import com.calberio.homearoundme.ui.home.pass
import com.calberio.homearoundme.ui.home.rows
import com.calberio.backend.seenTexts
import com.calberio.backend.screenRect
import com.calberio.search.ui.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Place search from the home screen's search bar: a typed name lists its places, none says so, a picked place is a recent one until deleted. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @get:Rule
    val backend = Backend()

    private fun HomeFragment.openSearch(): SearchActivity {
        requireView().findViewById<View>(com.calberio.homearoundme.R.id.addressInput).performClick()
        pass(20)
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(requireActivity()).nextStartedActivity).setup().get()
    }

    private fun SearchActivity.list() = findViewById<RecyclerView>(R.id.searchRecyclerView)

    /** Types [text]; gives the rows' texts once a row shows [shown]. */
    private fun SearchActivity.type(text: String, shown: String): List<List<String>> {
        findViewById<EditText>(R.id.searchEditText).setText(text)
        idleMainLooperUntil { list().rows().any { shown in it.second } }
        return list().rows().map { it.second }
    }

    @Test
    fun aTypedNameListsItsPlacesAndAPickedOneIsARecentPlaceUntilDeleted() {
        val main = startMainScreen()
        idleMainLooperUntil { (main.navController.currentFragment as? HomeFragment)?.view != null }
        val home = main.navController.currentFragment as HomeFragment
        val search = home.openSearch()
        val noResult = search.getString(R.string.search_no_results_title)
        assertEquals(listOf(listOf(noResult, search.getString(R.string.search_no_results_message))), search.type("zzzz", noResult))
        // the stop named Bellecour, in its city, and the car park
        assertEquals(listOf(listOf("Bellecour", "Lyon"), listOf("Parking Bellecour")), search.type("bellecour", "Parking Bellecour").takeLast(2))
        search.list().rows().first { it.second == listOf("Bellecour", "Lyon") }.first.performClick()
        idleMainLooperUntil { search.isFinishing }

        val again = home.openSearch()
        idleWithRecentsUntil { again.list().rows().any { "Bellecour" in it.second } }
        // the recent places under their header, below the search bar's Back button (the list laid out in its place again)
        again.list().requestLayout()
        pass(20)
        val header = (0 until again.list().childCount).map { again.list().getChildAt(it) }.single { it.seenTexts() == listOf("Recent searches") }
        assertTrue(header.screenRect().top >= again.findViewById<View>(R.id.backButton).screenRect().bottom)
        again.list().rows().first { "Bellecour" in it.second }.first.findViewById<View>(R.id.more).performClick()
        idleMainLooperUntil { again.list().rows().none { "Bellecour" in it.second } }
        assertFalse(again.list().rows().any { "Bellecour" in it.second })
        assertTrue(again.list().isShown)
    }
}
