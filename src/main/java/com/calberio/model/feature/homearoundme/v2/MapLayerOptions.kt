/*
 * One layer toggle; a null layer that is enabled first makes activeLayer return null.
 */
package com.calberio.model.feature.homearoundme.v2

data class MapLayerOptions(
    val layer: MapLayer?,
    val operator: String?,
    val enabled: Boolean
)
