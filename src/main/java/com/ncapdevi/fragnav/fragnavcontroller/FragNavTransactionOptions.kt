package com.ncapdevi.fragnav.fragnavcontroller

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes

/**
 * The animations of one fragment transaction. [isStateSafe] commits even after the state is
 * saved; [unset] asks for the current screen's own options instead.
 */
class FragNavTransactionOptions(
    var isStateSafe: Boolean = false,
    var unset: Boolean = false
) {
    var enterAnimation: Int = 0
    var exitAnimation: Int = 0
    var popEnterAnimation: Int = 0
    var popExitAnimation: Int = 0
    var enableAnimations: Boolean = true

    class Builder {
        private val options = FragNavTransactionOptions()

        fun customAnimations(
            @AnimatorRes @AnimRes enter: Int,
            @AnimatorRes @AnimRes exit: Int,
            @AnimatorRes @AnimRes popEnter: Int,
            @AnimatorRes @AnimRes popExit: Int
        ) = apply {
            options.enterAnimation = enter
            options.exitAnimation = exit
            options.popEnterAnimation = popEnter
            options.popExitAnimation = popExit
        }

        fun allowStateLoss(allow: Boolean) = apply { options.isStateSafe = allow }

        fun build() = options
    }
}
