package com.`is`.android.views.disruptions

import androidx.fragment.app.Fragment
import com.calberio.core.utilities.fragment.ViewPagerTabFragment
import com.`is`.android.R
import com.`is`.android.views.thematicmap.ui.ThematicMapFragment
import com.ncapdevi.fragnav.ToolbarOptions

/** The traffic info: the network's disruptions ([GeneralNetworkTrafficFragment]), then the road traffic's map. */
class GeneralNetworkTrafficTabFragment : ViewPagerTabFragment() {

    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = getString(R.string.bottom_bar_item_info_traffic))

    override fun buildAdapter() = object : NavigationAdapter(childFragmentManager) {
        override fun getCount() = 2
        override fun getItem(position: Int): Fragment =
            if (position == 0) GeneralNetworkTrafficFragment.newInstance() else ThematicMapFragment()
        override fun getPageTitle(position: Int): CharSequence =
            getString(if (position == 0) R.string.traffic_tab_public_transport else R.string.traffic_tab_road)
    }

    companion object {
        @JvmStatic
        fun newInstance() = GeneralNetworkTrafficTabFragment()
    }
}
