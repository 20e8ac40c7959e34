/*
 * Maps a list of tabs to pages: the count and the titles come from that list, and each position
 * builds a new fragment for its tab.
 */
package com.calberio.authentication.ui.profile.display

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calberio.authentication.ui.profile.display.UserProfileTabFragment.Tab
import com.calberio.core.utilities.fragment.ViewPagerTabFragment

/** The profile's tabs: the user's cards, the wallet and payments, the loyalty points. */
class UserProfilePagerAdapter(
    fm: FragmentManager,
    private val tabs: List<Tab>,
    private val context: Context
) : ViewPagerTabFragment.NavigationAdapter(fm) {

    override fun getCount() = tabs.size

    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        Tab.USER -> UserProfileFragment()
        // The payment and wallet tabs both get a UserBankingFragment with no arguments.
        Tab.PAYMENT, Tab.WALLET -> UserBankingFragment()
        Tab.LOYALTY -> LoyaltyPointsFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabs[position].resId)
}
