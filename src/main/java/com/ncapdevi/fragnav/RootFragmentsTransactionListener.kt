/*
 * Keeps the bottom navigation selection in step with tab switches and logs every transaction. Each
 * tab index is looked up in rootFragments, and that entry's menu item is checked in the
 * navController's bottom view.
 */
package com.ncapdevi.fragnav

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.calberio.log.Timber
import com.ncapdevi.fragnav.fragnavcontroller.FragNavController

class RootFragmentsTransactionListener internal constructor(
    private val rootFragments: List<Pair<MenuItem?, Fragment>>,
    private val navController: NavController,
) : FragNavController.TransactionListener {

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        Timber.d("Tab Fragment : $index - $fragment")
        // Check the bottom navigation item matching the selected tab
        rootFragments.getOrNull(index)?.first?.itemId?.let {
            navController.bottomView?.menu?.findItem(it)?.isChecked = true
        }
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        // Non-tab transactions are only logged.
        Timber.d("Fragment : $transactionType -  $fragment")
    }
}
