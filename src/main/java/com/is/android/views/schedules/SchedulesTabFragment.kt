/*
 * Shows the schedules section as a tabbed pager whose tabs come from the network layout's schedule
 * list, sends a tracking event whenever a page is selected, and moves the user off the favorites
 * tab when it has nothing in it. buildAdapter turns the layout strings into ScheduleTab values and
 * stores the ModePagerAdapter, which the page listener and bottomHeightSet later read.
 * onViewCreated attaches the listener, replays it once for the starting page, and starts a
 * one-time background favorites check. A view model event and onResume can repeat that check
 * later.
 */
package com.`is`.android.views.schedules

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.calberio.core.util.extensions.maybeAs
import com.calberio.core.utilities.fragment.ViewPagerTabFragment
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.sdk.result.observeEvent
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.XitiChapters
import com.calberio.sdktagmanager.events.XitiEvents
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.domain.favorites.FavoritesManager
import com.`is`.android.domain.favorites.getFavSchedules
import com.`is`.android.sharedextensions.hasParameter
import com.`is`.android.tools.Tools
import com.`is`.android.views.schedules.favoritesv2.FavoriteNextDeparturesV2Fragment
import com.`is`.android.views.schedules.lines.v2.LinesFragment
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.TabLayoutOptions
import com.ncapdevi.fragnav.ToolbarOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchedulesTabFragment : ViewPagerTabFragment() {

    private val sdkTagManager: SDKTagManager by inject()

    val favoritesManager: FavoritesManager by inject()

    private val viewModel by viewModel<SchedulesTabFragmentViewModel>()

    private lateinit var adapter: ModePagerAdapter

    /**
     * Set the first time setupPager runs and never reset, so the initial favorites check runs once
     * per fragment instance, and onResume only rechecks after that check has started.
     */
    private var pagerSwitchedFavoriteTab = false

    companion object {
        const val TAB_CONTEXT = "tab_context"
        fun newInstance() = SchedulesTabFragment()
    }

    private val pageChangedListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Reads the lateinit adapter, so this relies on buildAdapter having assigned it before
            // any page is selected.
            when (val fragment = adapter.getFragment(position)) {
                is FavoriteNextDeparturesV2Fragment -> sdkTagManager.track(XitiEvents.SCHEDULES_WELCOME.value) { }
                is LinesFragment -> {

                    // Only the first selected mode is tagged, and no event is sent when no mode is
                    // selected.
                    fragment.selectedModes.firstOrNull()?.mode?.let { mode ->
                        sdkTagManager.track(XitiChapters.SCHEDULES_PREFIX.value + XitiEvents.WELCOME_PREFIX.value + sdkTagManager.getMode(mode)?.lowercase()) { }
                    }

                    // A searchable-only line mode opens its search view at once; any other mode
                    // hides the keyboard.
                    if (fragment.isLineModeSearchableOnly()) {
                        fragment.openSearchView()
                    } else {
                        Tools.hideKeyboard(activity)
                    }
                }
                // No fragment at this position, so there is nothing to track.
                null -> Unit
                else -> Log.w("Tagging", "SchedulesTabFragment can't track fragment ${fragment::class}")
            }
        }
    }

    override fun getBotPaddingViews(): List<View> {
        return emptyList()
    }

    override fun hasToolbar() = ToolbarOptions(title = getString(R.string.bottom_bar_item_schedules))

    override fun provideTabLayoutOptions(): TabLayoutOptions.Builder {
        return if (requireContext().hasParameter(R.bool.schedules_tabs_icon)) {
            TabLayoutOptions.Builder().setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.schedules_tab_indicator_color))
        } else {
            super.provideTabLayoutOptions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        // The pager moves only when the count drops to zero, the resource flag allows it, and the
        // favorites tab is the page on screen.
        viewModel.favoriteCountChanged.observeEvent(viewLifecycleOwner) { favoriteCount: Int ->
            if (favoriteCount == 0 && resources.getBoolean(R.bool.lines_move_away_from_favorites_when_empty) && pager.currentItem == pager.indexOfFav()) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    pager.currentItem = pager.indexOfFirstNotFav()
                }
            }
        }
    }

    /**
     * Return the index of the first tab not linked to the fav screen, or 0 if there is none
     */
    private fun ViewPager.indexOfFirstNotFav(): Int = adapter?.maybeAs<ModePagerAdapter>()?.let { modePagerAdapter ->
        modePagerAdapter.tabs.indexOfFirst { it !is ScheduleTab.Fav }
    }?.let {
        // indexOfFirst gives -1 when every tab is Fav, which becomes null so the elvis falls back
        // to 0. Example: tabs [Fav, Bus] give 1, and [Fav] alone gives 0.
        if (it != -1) it else null
    } ?: 0


    /**
     * Return the index of the tab linked to the fav screen
     */
    private fun ViewPager.indexOfFav(): Int {
        // Gives the first Fav index, or -1 when there is none or the adapter isn't a
        // ModePagerAdapter. currentItem is never -1, so the callers' equality checks are then
        // false.
        return adapter?.maybeAs<ModePagerAdapter>()?.tabs?.let { tabs ->
            tabs.forEachIndexed { index, scheduleTab ->
                if (scheduleTab is ScheduleTab.Fav) {
                   return@let index
                }
            }
            -1
        } ?: -1
    }


    override fun onResume() {
        super.onResume()
        // Rechecks only after the initial check has been started, and only while the favorites tab
        // is showing.
        if (pagerSwitchedFavoriteTab && pager.currentItem == pager.indexOfFav()) {
            moveAwayFromFavoritesIfEmpty()
        }
    }

    private fun moveAwayFromFavoritesIfEmpty() {
        // Favorites are read on the IO dispatcher, and the pager is changed back on Main, because
        // views may only be touched there.
        lifecycleScope.launch(Dispatchers.IO) {
            val favSchedules = favoritesManager.getFavSchedules()
            withContext(Dispatchers.Main) {
                if (favSchedules.isEmpty()) {
                    pager.currentItem = pager.indexOfFirstNotFav()
                }
            }
        }
    }

    private fun setupPager() {
        pager.addOnPageChangeListener(pageChangedListener)
        // Adding the listener does not report the page already shown, so posting this call makes
        // sure the starting page is tracked once.
        view?.post {
            pageChangedListener.onPageSelected(pager.currentItem)
        }
        if (!pagerSwitchedFavoriteTab) {
            pagerSwitchedFavoriteTab = true
            moveAwayFromFavoritesIfEmpty()
        }
    }

    override fun bottomHeightSet(height: Int) {
        super.bottomHeightSet(height)
        // Height updates can arrive before buildAdapter runs; this check avoids reading an
        // unassigned lateinit. The height is forwarded only to child fragments whose views exist.
        if (::adapter.isInitialized) {
            adapter.fragments.forEach { entry ->
                if ((entry.value as NavigationFragment).view != null) {
                    (entry.value as NavigationFragment).bottomHeightSet(height)
                }
            }
        }
    }

    override fun buildAdapter(): NavigationAdapter {
        val tabs = mutableListOf<ScheduleTab?>()
        // An empty tab list becomes null, so the adapter gets a single null tab instead of an
        // empty list. Example: one schedule string that fails to parse gives tabs [null].
        val networkTabs = Contents.get().network.layouts.createTabs().let { if (it.isEmpty()) null else it }
        networkTabs?.let { tabs.addAll(it) }
        if (networkTabs == null) tabs.add(null)
        return ModePagerAdapter(childFragmentManager, tabs, context).also { adapter = it }
    }

    private fun AppNetwork.Layouts.createTabs(): List<ScheduleTab> {
        val scheduleTabs = mutableListOf<ScheduleTab>()
        schedule.forEach {
            try {
                scheduleTabs.add(ScheduleTab.fromString(it))
            } catch (e: java.lang.IllegalArgumentException) {
                Timber.w(e)
            }
        }
        return scheduleTabs.toList()
    }

    /**
     * Left empty, so this fragment sets no icons on the tabs.
     */
    override fun setUpTabIcons() {

    }
}
