package com.`is`.android.views.bottommenu.data.model

import com.`is`.android.views.menu.data.model.MenuIdentifier
import com.`is`.android.views.menu.data.model.MenuTarget
import com.`is`.android.views.menu.data.model.OverrideType

/** One slot of the bottom bar. */
sealed class BottomMenuItem {
    abstract val uid: String

    /** The empty slot left under the rocket button. */
    data class RocketSpacing(override val uid: String) : BottomMenuItem()

    /** A tab opening [menuTarget]'s fragment; shown only when [shouldBePrinted]. */
    data class Default(
        override val uid: String,
        val menuIdentifier: MenuIdentifier,
        val menuTarget: MenuTarget,
        val shouldBePrinted: Boolean,
        val type: OverrideType?,
    ) : BottomMenuItem()
}
