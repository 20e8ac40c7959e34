/*
 * Groups layer options under a category label that activeLayer ignores when it scans.
 */
package com.calberio.model.feature.homearoundme.v2

data class LayerCategory(
    val category: String,
    val types: List<MapLayerOptions>
)
