/*
 * Passes the avoid-disruption flag to the RouteViewModel of the RouteFragment, which is looked up
 * by its depth in the given fragment's navigation stack.
 */
package com.calberio.route.domain

import com.calberio.route.ui.RouteFragment
import com.calberio.route.ui.RouteViewModel
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SetAvoidDisruptionFlag : com.calberio.core.domain.SetAvoidDisruptionFlag() {

	override operator fun invoke(flag: Boolean, fragment: NavigationFragment) {

		val navController = fragment.findNavController()
		val routeFragment = navController.getFragmentAt(navController.findFragmentDepth(RouteFragment::class.java))

		// If no fragment is returned for that depth, the safe calls skip the update and nothing is
		// set.
		routeFragment?.getViewModel<RouteViewModel>()?.setAvoidDisruptionFlag(flag)
	}

}
