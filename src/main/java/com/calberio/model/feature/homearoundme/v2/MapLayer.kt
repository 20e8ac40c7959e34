/*
 * Names the map overlays that layer options toggle and that activeLayer returns.
 */
package com.calberio.model.feature.homearoundme.v2

enum class MapLayer {
    WALKRADIUS,
    ROADTRAFFIC,
    BIKELANE
}
