/*
 * Drives FragNavController over a bare FragmentActivity whose content is a single FrameLayout with
 * a generated id. The tests check which fragment that container shows after pushes, pops, tab
 * switches and stack clears. controller sets the given fragments as tab roots and installs
 * UniqueTabHistoryStrategy with a callback that records tab indexes in switched. It then
 * initializes on tab 0.
 */
package com.ncapdevi.fragnav.fragnavcontroller

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FragNavControllerTest {

    /**
     * An empty fragment, compared by identity with assertSame.
     */
    class Screen : Fragment()

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and
     * container.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    private val switched = mutableListOf<Int>()

    private fun controller(vararg roots: Fragment) = FragNavController(activity.supportFragmentManager, CONTAINER).apply {
        setRootFragments(roots.map { null to it })
        setNavigationStrategy(UniqueTabHistoryStrategy(object : FragNavSwitchController {
            override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
                switched += index
            }
        }))
        initialize(0)
    }

    /**
     * The main looper is idled first so that posted fragment transactions have run before the
     * container is read.
     */
    private fun shown(): Fragment? {
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(CONTAINER)
    }

    @Test
    fun pushedScreensShowAndPopBackToTheRoot() {
        val home = Screen()
        val nav = controller(home, Screen())
        val detail = Screen()

        nav.pushFragment(detail)
        assertSame(detail, shown())
        assertFalse(nav.isRootFragment)
        // Index 1 puts the pushed screen directly above the root at index 0.
        assertEquals(1, nav.currentStack!!.indexOf(detail))

        assertTrue(nav.popFragment())
        assertSame(home, shown())
        assertTrue(nav.isRootFragment)
    }

    @Test
    fun backAtARootReturnsToThePreviousTab() {
        val home = Screen()
        val lines = Screen()
        val nav = controller(home, lines)

        nav.switchTab(1)
        assertSame(lines, shown())

        assertTrue(nav.popFragment())
        assertSame(home, shown())
        // Back at tab 1's root asks the strategy to return to tab 0, and that switch is recorded
        // exactly once.
        assertEquals(listOf(0), switched)
        // nothing left to go back to
        assertFalse(nav.popFragment())
    }

    @Test
    fun argumentsOfASwitchReachTheRootAndTheRootCannotBePopped() {
        val home = Screen()
        val nav = controller(home, Screen())

        nav.switchTab(0, args = Bundle().apply { putString("from", "menu") })
        // The bundle passed with the switch becomes the root fragment's arguments.
        assertEquals("menu", home.arguments?.getString("from"))

        nav.pushFragment(Screen::class, null)
        assertTrue(shown() is Screen && shown() !== home)
        try {
            // With only the root and one pushed screen, popping two would remove the root, so
            // UnsupportedOperationException is expected and the empty catch accepts it.
            nav.popFragments(2)
            throw AssertionError("popping the root must fail")
        } catch (expected: UnsupportedOperationException) {
        }
        // Clearing the stack leaves only the root, which the container shows again.
        nav.clearStack()
        assertSame(home, shown())
    }

    private companion object {
        /**
         * The id is generated once in the companion object and shared by every instance.
         */
        val CONTAINER = View.generateViewId()
    }
}
