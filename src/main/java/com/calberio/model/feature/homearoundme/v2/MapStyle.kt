package com.calberio.model.feature.homearoundme.v2

/** The look of the base map. */
enum class MapStyle { DEFAULT, SATELLITE }
