/*
 * Converts a backend construction area point into its map model.
 */
@file:JvmName("ConstructionAreaKt")

package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.model.core.data.point.Point

fun Point.ConstructionArea.toConstructionArea() = ConstructionArea(id, latLng)
