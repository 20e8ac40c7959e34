/*
 * Turns a disruption's category and criticity, both passed as nullable strings, into an icon
 * resource and a numeric priority. Both functions walk the same table. Each input must equal the
 * name of a DisruptionCategory or DisruptionCriticity constant exactly, and input that matches no
 * branch, including null, is handled like a medium traffic disruption.
 */
package com.calberio.core.data.view

import androidx.annotation.DrawableRes

import com.calberio.core.R

/**
 * Both functions sit in the companion object, are called on the class itself and keep no state.
 */
class DisruptionHelper {

    companion object {
        @DrawableRes
        fun getDrawableRes(category: String?, criticity: String?): Int {
            // Unknown or null input falls through to the else branch and gets the TRAFFIC with
            // MEDIUM icon.
            return when {
                // NONE matches whatever the criticity is, even null.
                category == DisruptionCategory.NONE.name -> R.drawable.ic_valid
                category == DisruptionCategory.INFO.name && criticity == DisruptionCriticity.MINOR.name -> R.drawable.ic_minor_trafic_info
                category == DisruptionCategory.WORK.name && criticity == DisruptionCriticity.MINOR.name -> R.drawable.ic_minor_construction
                category == DisruptionCategory.TRAFFIC.name && criticity == DisruptionCriticity.MINOR.name -> R.drawable.ic_minor_disruption
                category == DisruptionCategory.INFO.name && criticity == DisruptionCriticity.MEDIUM.name -> R.drawable.ic_medium_trafic_info
                category == DisruptionCategory.WORK.name && criticity == DisruptionCriticity.MEDIUM.name -> R.drawable.ic_medium_construction
                category == DisruptionCategory.TRAFFIC.name && criticity == DisruptionCriticity.MEDIUM.name -> R.drawable.ic_medium_disruption
                category == DisruptionCategory.INFO.name && criticity == DisruptionCriticity.CRITICAL.name -> R.drawable.ic_critical_trafic_info
                category == DisruptionCategory.WORK.name && criticity == DisruptionCriticity.CRITICAL.name -> R.drawable.ic_critical_construction
                category == DisruptionCategory.TRAFFIC.name && criticity == DisruptionCriticity.CRITICAL.name -> R.drawable.ic_critical_disruption

                else -> R.drawable.ic_medium_disruption
            }
        }

        fun getPriority(category: String?, criticity: String?): Int {
            // Priority rises with criticity first, then INFO, WORK and TRAFFIC within a level:
            // three times the level (MINOR 0, MEDIUM 1, CRITICAL 2) plus 1, 2 or 3, so WORK with
            // CRITICAL gives 3*2+2 = 8. The else value 6 equals TRAFFIC with MEDIUM, which matches
            // the fallback icon.
            return when {
                category == DisruptionCategory.NONE.name -> 0
                category == DisruptionCategory.INFO.name && criticity == DisruptionCriticity.MINOR.name -> 1
                category == DisruptionCategory.WORK.name && criticity == DisruptionCriticity.MINOR.name -> 2
                category == DisruptionCategory.TRAFFIC.name && criticity == DisruptionCriticity.MINOR.name -> 3
                category == DisruptionCategory.INFO.name && criticity == DisruptionCriticity.MEDIUM.name -> 4
                category == DisruptionCategory.WORK.name && criticity == DisruptionCriticity.MEDIUM.name -> 5
                category == DisruptionCategory.TRAFFIC.name && criticity == DisruptionCriticity.MEDIUM.name -> 6
                category == DisruptionCategory.INFO.name && criticity == DisruptionCriticity.CRITICAL.name -> 7
                category == DisruptionCategory.WORK.name && criticity == DisruptionCriticity.CRITICAL.name -> 8
                category == DisruptionCategory.TRAFFIC.name && criticity == DisruptionCriticity.CRITICAL.name -> 9

                else -> 6
            }
        }
    }
}
