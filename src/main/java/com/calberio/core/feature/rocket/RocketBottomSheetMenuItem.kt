package com.calberio.core.feature.rocket

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** An entry of the menu that a rocket item opens: its title and what it opens. */
sealed class RocketBottomSheetMenuItem {
    @get:StringRes
    abstract val titleId: Int

    /** Opens the screen of [fragmentClass] with [bundle]. */
    class NavigationFragment(
        override val titleId: Int,
        val fragmentClass: Class<out Fragment>,
        val bundle: Bundle? = null
    ) : RocketBottomSheetMenuItem()
}
