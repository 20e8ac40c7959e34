/*
 * Gives each PointOfInterestCategory an icon and a color resource through two parallel when
 * tables, one per method. Both list the same nine categories. Any other category falls back to the
 * generic place icon and color, so a new category shows as a plain place until both tables get a
 * branch.
 */
package com.calberio.core.data.transport

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.calberio.core.R
import com.calberio.model.core.data.place.PointOfInterestCategory

@DrawableRes
fun PointOfInterestCategory.getIconRes(): Int {
    // For example, SHOP gives ic_shop here and poi_shop from getColorRes, and an unlisted value
    // gives ic_mode_place.
    return when (this) {
        PointOfInterestCategory.EDUCATION      -> R.drawable.ic_education
        PointOfInterestCategory.ADMINISTRATION -> R.drawable.ic_administration
        PointOfInterestCategory.CULT           -> R.drawable.ic_cult
        PointOfInterestCategory.HEALTH         -> R.drawable.ic_healthcare
        PointOfInterestCategory.LEISURE        -> R.drawable.ic_leisure
        PointOfInterestCategory.MOBILITY       -> R.drawable.ic_mobility
        PointOfInterestCategory.SHOP           -> R.drawable.ic_shop
        PointOfInterestCategory.SPORT          -> R.drawable.ic_sport
        PointOfInterestCategory.TOURISM        -> R.drawable.ic_tourism
        else                                   -> R.drawable.ic_mode_place
    }
}

@ColorRes
fun PointOfInterestCategory.getColorRes(): Int {
    // Keep these branches in step with getIconRes so that each category's icon and color match.
    return when (this) {
        PointOfInterestCategory.EDUCATION      -> R.color.poi_education
        PointOfInterestCategory.ADMINISTRATION -> R.color.poi_administration
        PointOfInterestCategory.CULT           -> R.color.poi_cult
        PointOfInterestCategory.HEALTH         -> R.color.poi_health
        PointOfInterestCategory.LEISURE        -> R.color.poi_leisure
        PointOfInterestCategory.MOBILITY       -> R.color.poi_mobility
        PointOfInterestCategory.SHOP           -> R.color.poi_shop
        PointOfInterestCategory.SPORT          -> R.color.poi_sport
        PointOfInterestCategory.TOURISM        -> R.color.poi_tourism
        else                                   -> R.color.poi_place
    }
}
