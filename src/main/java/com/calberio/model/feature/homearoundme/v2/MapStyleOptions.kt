/*
 * One map style with its enabled flag; the first enabled option in a category wins.
 */
package com.calberio.model.feature.homearoundme.v2

data class MapStyleOptions(
    val style: MapStyle,
    val enabled: Boolean
)
