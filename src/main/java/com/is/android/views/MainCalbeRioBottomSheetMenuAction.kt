/*
 * Handles a tap on a rocket bottom-sheet menu item by opening that item's fragment through the
 * rocket view model of the given MainCalbeRio.
 */
package com.`is`.android.views

import com.calberio.core.feature.rocket.RocketBottomSheetMenuItem

internal class MainCalbeRioBottomSheetMenuAction constructor(
    private val item: RocketBottomSheetMenuItem,
    private val system: MainCalbeRio
) : () -> Unit {
    override fun invoke() {
        // Only NavigationFragment items act; any other item falls through and does nothing.
        // Calling newInstance needs a public no-argument constructor on the fragment class.
        when (item) {
            is RocketBottomSheetMenuItem.NavigationFragment -> Pair(
                item.fragmentClass.newInstance(),
                item.bundle
            ).let(system.rocketViewModel::openFragment)
        }
    }
}
