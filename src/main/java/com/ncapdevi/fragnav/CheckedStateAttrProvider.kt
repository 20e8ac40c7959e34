package com.ncapdevi.fragnav

/**
 * Supplies the checked state paired with the theme attribute networkSecondaryColor.
 */
internal object CheckedStateAttrProvider : (() -> Pair<Int, Int>) {
    override fun invoke(): Pair<Int, Int> =
            android.R.attr.state_checked to com.ncapdevi.fragnav.R.attr.networkSecondaryColor
}
