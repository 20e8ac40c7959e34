/*
 * Orders banners by ascending position: each argument is cast to Banner and the two positions are
 * compared with Kotlin's compareValues.
 */
package com.calberio.homearoundme.domain

import com.calberio.model.core.data.transport.Banner
import java.util.Comparator
import kotlin.comparisons.compareValues

class BannerPositionComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T) = compareValues(
        (first as Banner).position,
        (second as Banner).position
    )
}
