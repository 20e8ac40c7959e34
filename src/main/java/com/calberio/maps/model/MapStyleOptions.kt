package com.calberio.maps.model

/** A map style, as the renderer's JSON style declaration. */
class MapStyleOptions(val json: String)
