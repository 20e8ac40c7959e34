/*
 * Adds two tracking extras taken from the fragment's current line: its sname under the LINE event
 * key and its mode under LINE_CATEGORIE.
 */
package com.`is`.android.views.schedules.stops

import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.trackbuilder.ExtrasBuilder

internal class LineDetailExtrasLambda(private val fragment: LineDetailTabFragment) : (ExtrasBuilder) -> Unit {
    override fun invoke(extras: ExtrasBuilder) {
        extras.extra(Events.LINE.value to fragment.line.sname)
        extras.extra(Events.LINE_CATEGORIE.value to fragment.line.mode)
    }
}
