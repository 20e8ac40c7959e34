/*
 * Groups style options by label; mapAppearanceStyle reads only the category labelled STYLE.
 */
package com.calberio.model.feature.homearoundme.v2

data class MapStyleCategory(
    val category: String,
    val styles: List<MapStyleOptions>
)
