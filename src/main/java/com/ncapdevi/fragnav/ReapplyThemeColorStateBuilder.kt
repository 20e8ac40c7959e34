/*
 * Configures a ColorStateListBuilder with the checked-state theme attribute pair, then the
 * unchecked-state grey colour pair.
 */
package com.ncapdevi.fragnav

import com.calberio.design.ColorStateListBuilder

internal object ReapplyThemeColorStateBuilder : ((ColorStateListBuilder) -> Unit) {

    override fun invoke(builder: ColorStateListBuilder) {
        with(builder) {
            attr(CheckedStateAttrProvider)
            color(UncheckedStateColorProvider)
        }
    }
}
