package com.`is`.android.views

import com.calberio.core.feature.rocket.RocketBottomSheetMenuItem
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.sdktagmanager.TrackBuilder
import com.calberio.sdktagmanager.events.Events
import com.ncapdevi.fragnav.NavigationFragment

// What MainCalbeRio hands its callbacks: each runs the matching MainCalbeRio* action.

/** Opens around me on [category]'s items. */
internal suspend fun goToAroundMe(system: MainCalbeRio, category: ProximityFilters.Category) =
    MainCalbeRioHomeCategorySelection(system, category)()

/** Runs the entry of the rocket's bottom menu that the user picked. */
internal fun rocketItemAction(item: RocketBottomSheetMenuItem, system: MainCalbeRio) =
    MainCalbeRioBottomSheetMenuAction(item, system)()

/** Opens the sign-in screen. */
internal fun loginAction(system: MainCalbeRio, loginFragment: NavigationFragment) =
    MainCalbeRioLoginNavigation(system, loginFragment)()

/** Tells the flipper of a navigation to [fragmentName]. */
internal suspend fun navigateToFragmentName(system: MainCalbeRio, fragmentName: String) =
    MainCalbeRioFlipperNavigation(system, fragmentName)()

internal fun windowInsetsListener() = MainCalbeRioInsetsListener()

/** The tag sent when the rocket button is pressed. */
internal val primaryActionClickTracker: TrackBuilder.() -> Unit = {
    mixpanel(Events.PLUS_MODE.value)
}
