/*
 * Maps each MapLayer to the icon and label that the around-me options show for it.
 */
package com.calberio.homearoundme.domain.aroundme.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calberio.homearoundme.R
import com.calberio.model.feature.homearoundme.v2.MapLayer

/** How each map layer shows among the options: its picture and its name. */
enum class LayerTypes(val layer: MapLayer, @DrawableRes val drawable: Int, @StringRes val description: Int) {
    WALK_RADIUS(MapLayer.WALKRADIUS, R.drawable.ic_mode_walk, R.string.around_me_options_layer_walk_radius),
    ROAD_TRAFFIC(MapLayer.ROADTRAFFIC, R.drawable.ic_mode_car, R.string.around_me_options_layer_road_traffic),
    BIKE_LANE(MapLayer.BIKELANE, R.drawable.ic_mode_bike, R.string.around_me_options_layer_bike_lane);

    companion object {
        /**
         * Searches the three entries in order; a MapLayer with no entry throws
         * NoSuchElementException.
         */
        fun from(layer: MapLayer): LayerTypes = values().first { it.layer == layer }
    }
}
