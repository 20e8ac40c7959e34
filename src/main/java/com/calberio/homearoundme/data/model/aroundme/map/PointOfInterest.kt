/*
 * Map marker model for a point of interest whose icon and color are looked up from its categoryId
 * on each read.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getIconRes
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.place.PointOfInterestCategory

data class PointOfInterest(
    override val id: String,
    override val latLng: LatLng,
    val categoryId: String,
    override val categories: List<ProximityFilters.Category> = emptyList()
) : MapItem(), AroundMeItem.Categorized {

    /**
     * Each read goes through PointOfInterestCategory.fromCategoryId, so a copy with a different
     * categoryId also gets a different icon.
     */
    @get:DrawableRes
    override val iconRes: Int
        get() = PointOfInterestCategory.fromCategoryId(categoryId).getIconRes()

    /**
     * Uses the same category lookup as iconRes, so the color always matches the icon's category.
     */
    @get:ColorRes
    override val colorRes: Int
        get() = PointOfInterestCategory.fromCategoryId(categoryId).getColorRes()

}
