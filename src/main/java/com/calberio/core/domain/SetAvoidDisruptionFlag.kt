package com.calberio.core.domain

import com.ncapdevi.fragnav.NavigationFragment

/** Tells the trip results on the navigation stack of [fragment] whether to avoid disruptions. */
abstract class SetAvoidDisruptionFlag {
    abstract operator fun invoke(flag: Boolean, fragment: NavigationFragment)
}
