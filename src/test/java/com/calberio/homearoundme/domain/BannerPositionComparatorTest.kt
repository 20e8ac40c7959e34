/*
 * Checks that BannerPositionComparator sorts banners by ascending position and places a banner
 * built without a position before the positioned ones.
 */
package com.calberio.homearoundme.domain

import com.calberio.model.core.data.transport.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerPositionComparatorTest {

    @Test
    fun bannersSortByPositionWithUnpositionedFirst() {
        val banners = listOf(Banner("c", position = 3), Banner("none"), Banner("a", position = 1))

        val sorted = banners.sortedWith(BannerPositionComparator())

        assertEquals(listOf("none", "a", "c"), sorted.map { it.id })
    }
}
