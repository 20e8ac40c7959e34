/*
 * Shows a tabbed pager with one page for bike-sharing stations and one for air parks. The pager's
 * adapter is built with the view and reaches the tab layout through getPager. The pages are child
 * fragments that get this screen's OtherModesViewModel through their parent fragment, so they
 * share its loaded lists.
 */
package com.`is`.android.views.othermodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calberio.core.utilities.fragment.ViewPagerTabFragment
import com.calberio.model.core.data.transport.Modes
import com.calberio.core.data.transport.getModeName
import com.`is`.android.R
import com.`is`.android.databinding.OthermodesFragmentBinding
import com.ncapdevi.fragnav.TabLayoutOptions
import com.ncapdevi.fragnav.ToolbarOptions

/**
 * The other modes (the menu's car sharing): one page a mode, each the list screen of that mode,
 * which share this screen's [OtherModesViewModel].
 */
class OtherModesTabFragment : ViewPagerTabFragment() {

    /**
     * Held only while the view exists; getPager returns null at any other time.
     */
    private var binding: OthermodesFragmentBinding? = null

    /** The modes shown, one page each. */
    private val modes = listOf(Modes.BIKESHARINGSTATION, Modes.AIRPARK)

    override fun hasToolbar() = ToolbarOptions(title = getString(R.string.menu_item_carsharing))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OthermodesFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.pager.adapter = buildAdapter()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getPager() = binding?.pager

    /**
     * Reads pager, so it needs the binding that onCreateView sets.
     */
    override fun hasTabLayout(): TabLayoutOptions? = TabLayoutOptions.Builder().setViewPager(pager).build()

    override fun buildAdapter() = object : NavigationAdapter(childFragmentManager) {
        override fun getCount() = modes.size
        // Any mode other than bike-sharing gets the air parks list.
        override fun getItem(position: Int): Fragment = when (modes[position]) {
            Modes.BIKESHARINGSTATION -> BikeSharingStationListFragment()
            else -> AirParksListFragment.newInstance()
        }
        // A mode without a name falls back to the air parks title.
        override fun getPageTitle(position: Int): CharSequence = getString(modes[position].getModeName() ?: R.string.othermodes_airparks)
    }
}
