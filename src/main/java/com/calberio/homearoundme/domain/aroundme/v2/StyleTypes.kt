/*
 * Maps each MapStyle to the icon and label that the around-me options show for it.
 */
package com.calberio.homearoundme.domain.aroundme.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calberio.homearoundme.R
import com.calberio.model.feature.homearoundme.v2.MapStyle

/** How each map style shows among the options: its picture and its name. */
enum class StyleTypes(val style: MapStyle, @DrawableRes val drawable: Int, @StringRes val description: Int) {
    DEFAULT(MapStyle.DEFAULT, R.drawable.ic_roadmap_map, R.string.around_me_options_style_default),
    SATELLITE(MapStyle.SATELLITE, R.drawable.ic_map_style_satellite, R.string.around_me_options_style_satellite);

    companion object {
        /**
         * Throws NoSuchElementException for a MapStyle that neither entry carries.
         */
        fun from(style: MapStyle): StyleTypes = values().first { it.style == style }
    }
}
