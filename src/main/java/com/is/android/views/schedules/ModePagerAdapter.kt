/*
 * Supplies the schedules screen's pages: a lines page for each tab of modes, and a favourites page
 * for a Fav or null tab. Each page is titled from its modes or from the favourites string.
 * instantiateItem records each fragment the pager instantiates by its position, and destroyItem
 * drops it. getFragment therefore sees only the pages the pager currently holds.
 */
package com.`is`.android.views.schedules

import android.content.Context
import com.calberio.core.data.transport.getModeName
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calberio.core.utilities.fragment.ViewPagerTabFragment
import com.`is`.android.R
import com.`is`.android.views.schedules.favoritesv2.FavoriteNextDeparturesV2Fragment
import com.`is`.android.views.schedules.lines.v2.LinesFragment

/**
 * The pages of the schedules screen, one per tab ([tabs]; a null tab is the favourites). The
 * fragments shown are kept by position in [fragments].
 */
class ModePagerAdapter(
    fm: FragmentManager,
    val tabs: List<ScheduleTab?>,
    private val context: Context?
) : ViewPagerTabFragment.NavigationAdapter(fm) {

    /**
     * Maps a page position to its fragment, and is filled only through instantiateItem.
     */
    val fragments = mutableMapOf<Int, Fragment>()

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = when (val tab = tabs[position]) {
        is ScheduleTab.Lines -> LinesFragment.newInstance(tab.modes)
        ScheduleTab.Fav, null -> FavoriteNextDeparturesV2Fragment.newInstance()
    }

    /**
     * Each mode is named from its string resource when there is one and the context is set.
     * Otherwise the enum name is used with only its first letter capitalised, so BUS gives "Bus".
     * The names are joined with " / ".
     */
    override fun getPageTitle(position: Int): CharSequence? = when (val tab = tabs[position]) {
        is ScheduleTab.Lines -> tab.modes.joinToString(" / ") { mode ->
            mode.getModeName()?.let { context?.getString(it) } ?: mode.name.lowercase().replaceFirstChar { it.uppercase() }
        }
        // With a null context, the favourites tab has no title.
        ScheduleTab.Fav, null -> context?.getString(R.string.schedules_tab_favorites)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { if (it is Fragment) fragments[position] = it }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // From here on, getFragment gives null for this position until the pager instantiates the
        // page again.
        fragments.remove(position)
        super.destroyItem(container, position, item)
    }

    /** The fragment shown at [position], or null when none is. */
    fun getFragment(position: Int): Fragment? = fragments[position]
}
