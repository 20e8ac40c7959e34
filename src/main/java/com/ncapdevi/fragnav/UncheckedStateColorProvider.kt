/*
 * Supplies the negated checked state, meaning unchecked, paired with the grey_700 colour resource.
 */
package com.ncapdevi.fragnav

internal object UncheckedStateColorProvider : (() -> Pair<Int, Int>) {

    override fun invoke() =
            -android.R.attr.state_checked to com.ncapdevi.fragnav.R.color.grey_700
}
