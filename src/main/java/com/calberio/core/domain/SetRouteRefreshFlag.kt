package com.calberio.core.domain

import com.ncapdevi.fragnav.NavigationFragment

/** Asks the trip results on the navigation stack of [fragment] to refresh (or not) when shown again. */
abstract class SetRouteRefreshFlag {
    abstract operator fun invoke(flag: Boolean, fragment: NavigationFragment)
}
