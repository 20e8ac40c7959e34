/*
 * Shows network plan pages as tabs in a pager, with one tab for each supported name in the network
 * layout configuration, kept in configured order. buildAdapter turns that name list into tab
 * values and wraps them in TabPagerAdapter, which creates one child fragment per tab and records
 * it by position. setupPager and onBackPressed both read the lateinit adapter, so buildAdapter
 * must have run before either is reached, or the access throws. Back presses are routed through
 * the current page when it is a NetworkPlansFragment.
 */
package com.calberio.feature.transport.networkplans.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.calberio.core.ui.generic.GenericErrorFragment
import com.calberio.core.utilities.fragment.ViewPagerTabFragment
import com.calberio.feature.transport.R
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.plans.PlanInfo
import com.calberio.sdk.tools.fragment.argument
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.sharedextensions.getSafeString
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.TabLayoutOptions
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap
import java.util.Locale

class NetworkPlansTabFragment : ViewPagerTabFragment() {
    /**
     * Optional tab name taken from the fragment arguments; null means no tab was requested and the
     * pager keeps its current page.
     */
    private val tabContext: String? by argument("com.calberio.feature.transport.networkplans.ui.INTENT-TAB-CONTEXT")
    private val viewModel: NetworkPlansTabViewModel by viewModel()
    private val tagManager: SDKTagManager by inject()
    private val pageChangedListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
    /**
     * Assigned only in buildAdapter; it supplies the tab order for setupPager and the created
     * fragments for onBackPressed.
     */
    private lateinit var adapter: TabPagerAdapter

    override fun hasToolbar(): ToolbarOptions? {
        return ToolbarOptions.Builder()
            .setTitle(getString(R.string.menu_item_plans))
            .setNavigationClickListener { activity?.onBackPressed() }
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    private fun setupPager() {
        pager.addOnPageChangeListener(pageChangedListener)
        // Posted, so the selection callback runs on a later main-thread pass with whichever page
        // is current at that time.
        view?.post { pageChangedListener.onPageSelected(pager.currentItem) }
        // Open the tab requested by the caller, if any
        tabContext?.let {
            // The tab names are mapped to their index in the configured tabs. An unknown or
            // missing name keeps the current page.
            val tabs = adapter.tabs
            // For example, with tabs [Local, Schematic], "SCHEMATIC" gives 1, while "REGIONAL"
            // gives -1 from indexOf, so the current page is kept.
            val pos = when (it) {
                "SCHEMATIC" -> tabs.indexOf(NetworkPlansTab.Schematic)
                "REGIONAL" -> tabs.indexOf(NetworkPlansTab.Regional)
                "LOCAL" -> tabs.indexOf(NetworkPlansTab.Local)
                else -> -1
            }.takeIf { index -> index >= 0 } ?: pager.currentItem
            pager.setCurrentItem(pos)
        }
    }

    override fun onBackPressed(): Boolean {
        // If the current page is a NetworkPlansFragment and its onBackPressed returns true, the
        // base handling runs; if it returns false, this returns false without calling the base.
        // Any other page type, or a position with no recorded fragment, goes straight to the base.
        return adapter.getFragment(pager.currentItem)?.let { currentFragment ->
            (currentFragment as? NetworkPlansFragment)?.let { networkPlansFragment ->
                if (networkPlansFragment.onBackPressed()) super.onBackPressed() else false
            } ?: run {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun provideTabLayoutOptions(): TabLayoutOptions.Builder {
        // Links the tab strip to the same pager and shows titles in capitals.
        return TabLayoutOptions.Builder().setAllCaps(true).setViewPager(pager)
    }

    override fun buildAdapter(): NavigationAdapter {
        // Tabs are read from the app network layouts once, when the adapter is built.
        val tabs =
            createTabs(viewModel.appNetworkManager.network.layouts)
        return TabPagerAdapter(childFragmentManager, tabs, context).also { adapter = it }
    }

    private fun createTabs(layouts: AppNetwork.Layouts): List<NetworkPlansTab> {
        return mutableListOf<NetworkPlansTab>().apply {
            // A null name list yields no tabs. Unknown names are logged as warnings and skipped,
            // keeping order: ["LOCAL", "METRO", "SCHEMATIC"] gives [Local, Schematic].
            layouts.networkMapsTabNames?.forEach {
                    try {
                        add(NetworkPlansTab.fromString(it))
                    } catch (e: IllegalArgumentException) {
                        Timber.w(e)
                    }
            }
        }.toList()
    }

    private class TabPagerAdapter(
        fm: FragmentManager,
        val tabs: List<NetworkPlansTab>,
        private val context: Context?,
    ) : NavigationAdapter(fm) {

        /**
         * Filled in getItem; getFragment returns null for positions whose fragment has not been
         * created yet.
         */
        val fragments = HashMap<Int, NavigationFragment>()

        override fun getMode(): Int? = 1

        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence? {
            val title = context?.getSafeString(tabs.getOrNull(position)?.title)
            // A title such as "LOCAL PLANS" becomes "Local plans"; a missing context or tab gives
            // an empty title.
            return title?.lowercase(Locale.getDefault())?.replaceFirstChar { it.uppercase(Locale.getDefault()) } ?: ""
        }

        override fun getItem(position: Int): Fragment {
            val fragment = when (tabs.getOrNull(position)) {
                NetworkPlansTab.Schematic -> {
                    NetworkSchematicPlanFragment.newInstance()
                }
                NetworkPlansTab.Local -> {
                    NetworkPlansFragment.newInstance(PlanInfo.Source.LOCAL, isInTab = true)
                }
                NetworkPlansTab.Regional -> {
                    NetworkPlansFragment.newInstance(PlanInfo.Source.REGIONAL, isInTab = true)
                }
                // Reached only for a position outside the tab list, which shows an error page
                // instead of throwing.
                null -> {
                    GenericErrorFragment.newInstance(
                        context?.getSafeString(R.string.no_plans_fragments_found)
                    )
                }
            }
            // Replaces any earlier fragment at this position, so getFragment returns the most
            // recently created instance.
            fragments[position] = fragment
            return fragment
        }

        fun getFragment(position: Int): Fragment? {
            return fragments[position]
        }
    }

    /**
     * title holds a string resource id that getPageTitle resolves.
     */
    sealed class NetworkPlansTab(val title: Int) {
        object Schematic : NetworkPlansTab(R.string.network_plans_schematic_tab)
        object Local : NetworkPlansTab(R.string.network_plans_local_tab)
        object Regional : NetworkPlansTab(R.string.network_plans_regional_tab)

        companion object {
            /**
             * Matching is exact and case-sensitive, so "local" throws and createTabs skips it.
             */
            fun fromString(name: String): NetworkPlansTab {
                return when (name) {
                    "SCHEMATIC" -> Schematic
                    "LOCAL" -> Local
                    "REGIONAL" -> Regional
                    else -> throw IllegalArgumentException("Schedule tab Fragment type [$name] unknown")
                }
            }
        }
    }

    companion object {
        const val NAME_INTENT = "NAME_INTENT"

        /**
         * Sets no arguments, so no tab is requested through this factory.
         */
        fun newInstance(): NetworkPlansTabFragment {
            return NetworkPlansTabFragment()
        }
    }
}
