/*
 * Opens the given login fragment by pushing it onto the MainCalbeRio navigation controller.
 */
package com.`is`.android.views

import com.ncapdevi.fragnav.NavigationFragment

internal class MainCalbeRioLoginNavigation constructor(
    private val system: MainCalbeRio,
    private val loginFragment: NavigationFragment
) : () -> Unit {

    override fun invoke() {
        system.navController.navigate(loginFragment)
    }
}
