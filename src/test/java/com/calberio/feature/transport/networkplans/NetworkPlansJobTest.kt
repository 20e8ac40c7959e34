/*
 * Tests NetworkPlansFragment in a bare FragmentActivity: show adds the fragment and waits until
 * its RecyclerView's adapter has items, then rows builds and binds one view holder per adapter
 * position so every row can be read without layout or scrolling. The first test reads a local
 * source's categories with their counts, then the maps of "Lyon", clicks the second map and checks
 * the file fetched from the stub's address. The other tests cover a source with a single category
 * and the tab fragment opening on the tab its arguments name.
 */
package com.calberio.feature.transport.networkplans

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import com.calberio.core.util.Feature
import com.calberio.feature.transport.R
import com.calberio.feature.transport.networkplans.ui.NetworkPlansFragment
import com.calberio.feature.transport.networkplans.ui.NetworkPlansTabFragment
import com.calberio.model.core.data.plans.PlanInfo
import com.`is`.android.tools.FileTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The network plans job: a source's map categories listed, a category's maps, one of them fetched and opened. */
@RunWith(RobolectricTestRunner::class)
class NetworkPlansJobTest {

    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend(loadNetwork = true)

    private fun show(fragment: NetworkPlansFragment): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before the fragment is added, so the views it inflates afterwards take this theme.
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        // commitNow makes the fragment's view exist on return, which requireView on the next line
        // needs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter fills later; without this wait rows would map over zero positions and the
        // assertions would see an empty list.
        idleMainLooperUntil { list.adapter!!.itemCount > 0 }
        return list
    }

    /** Each row bound as the list binds it. */
    private fun rows(list: RecyclerView): List<View> {
        // createViewHolder and bindViewHolder are generic in the holder type, so the adapter is
        // cast to a concrete holder type to call them.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // One view per position, whatever fits on a screen: two categories give two views.
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /**
     * A missing id gives a null view, and reading its text fails the test.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aSourcesCategoriesAreListedAndAMapOfOneIsOpened() {
        val categories = rows(show(NetworkPlansFragment.newInstance(PlanInfo.Source.LOCAL, isInTab = true)))
        assertEquals(listOf("Lyon" to "2 maps", "Villeurbanne" to "1 maps"),
            categories.map { it.text(R.id.plan_group_item_name) to it.text(R.id.plan_group_item_info) })

        // isInTab = false with a name asks for the maps of that one category.
        val maps = rows(show(NetworkPlansFragment.newInstance(PlanInfo.Source.LOCAL, isInTab = false, name = "Lyon")))
        assertEquals(listOf("City network", "Tramway"), maps.map { it.text(R.id.plan_single_item_name) })

        // Index 1 is "Tramway", the second row asserted above.
        maps[1].performClick()
        // The viewer starts asynchronously, after the file is fetched.
        idleMainLooperUntil { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The cached file is found from the same URL the map was fetched from; its text containing
        // "Perrache" shows the download reached disk.
        val file = FileTools.getFileFromUrl(app, "${backend.stub.address}InstantCore/v3/networks/1/maps/PLAN-TRAM.svg")
        assertTrue(file.readText().contains("Perrache"))
    }

    @Test
    fun aSourceWithOneCategoryListsItsMapsAtOnce() {
        // The rows are read with the single-map name id, since this source's list is made of maps,
        // not categories.
        val maps = rows(show(NetworkPlansFragment.newInstance(PlanInfo.Source.REGIONAL, isInTab = true)))
        assertEquals(listOf("Regional network"), maps.map { it.text(R.id.plan_single_item_name) })
    }

    @Test
    fun theTabThatTheCallerAsksForIsShown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The network lists its local maps' tab first, then the regional one.
        val tabs = NetworkPlansTabFragment.newInstance().apply { arguments = bundleOf(Feature.NetworkPlans.INTENT_TAB_CONTEXT to "LOCAL") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        val pager = tabs.requireView().findViewById<ViewPager>(com.calberio.core.R.id.pager)
        // The "LOCAL" argument selects the page whose title is "Local".
        assertEquals("Local", pager.adapter!!.getPageTitle(pager.currentItem))
    }
}
