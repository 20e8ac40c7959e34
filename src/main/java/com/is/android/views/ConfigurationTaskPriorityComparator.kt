/*
 * Orders items by their ConfigurationTask priority, lowest first; each argument is cast, so other
 * types throw.
 */
package com.`is`.android.views

import com.calberio.feature.interop.instantbase.ConfigurationTask
import java.util.Comparator

class ConfigurationTaskPriorityComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as ConfigurationTask).priority,
        (o2 as ConfigurationTask).priority
    )
}
