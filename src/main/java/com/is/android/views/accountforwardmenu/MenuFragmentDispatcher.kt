/*
 * Chooses the menu screen when the fragment is created, from the menu_configuration_version
 * integer resource.
 */
package com.`is`.android.views.accountforwardmenu

import android.os.Bundle

import com.`is`.android.R
import com.`is`.android.views.menu.MenuFragment
import com.ncapdevi.fragnav.NavigationFragment

class MenuFragmentDispatcher : NavigationFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than 1 or 2 replaces nothing.
        when (resources.getInteger(R.integer.menu_configuration_version)) {
            1 -> findNavController().replace(MenuFragment())
            2 -> findNavController().replace(AccountForwardMenuFragment())
        }
    }
}
