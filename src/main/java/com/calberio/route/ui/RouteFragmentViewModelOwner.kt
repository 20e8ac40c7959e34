/*
 * Supplies a Koin ViewModelOwner built from the fragment, which is passed for both of the owner
 * arguments.
 */
package com.calberio.route.ui

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class RouteFragmentViewModelOwner(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke() = ViewModelOwner.from(fragment, fragment)
}
