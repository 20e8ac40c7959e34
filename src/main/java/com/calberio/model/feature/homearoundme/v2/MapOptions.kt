/*
 * Holds the map's layer, filter and style settings and derives the current style and layer from
 * them.
 */
package com.calberio.model.feature.homearoundme.v2

data class MapOptions(
    val layers: List<LayerCategory>,
    val filters: List<MapFilter>,
    val styles: List<MapStyleCategory>
) {
    /**
     * Only the first STYLE category is searched; its first enabled style wins, else DEFAULT.
     */
    fun mapAppearanceStyle(): MapStyle {
        return styles.firstOrNull { it.category == "STYLE" }
            ?.styles?.firstOrNull { it.enabled }
            ?.style
            ?: MapStyle.DEFAULT
    }

    /**
     * Flattens all categories in order; the first enabled option decides.
     */
    fun activeLayer(): MapLayer? {
        return layers.flatMap { it.types }.firstOrNull { it.enabled }?.layer
    }
}
