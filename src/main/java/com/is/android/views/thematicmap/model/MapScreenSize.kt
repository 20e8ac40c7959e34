package com.`is`.android.views.thematicmap.model

/** The size in pixels of the image asked for the map, at the map's [zoom]. */
data class MapScreenSize(val width: Int, val height: Int, val zoom: Int)
