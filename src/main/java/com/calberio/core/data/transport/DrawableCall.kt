/*
 * Groups one drawable request's icon, colour, optional bearing and border settings, and colour
 * flag.
 */
package com.calberio.core.data.transport

internal data class DrawableCall(
    val icon: Int,
    val color: Int,
    val bearAngle: Int?,
    val borderType: BorderType?,
    val borderColorOverride: Int?,
    val applyColor: Boolean
)
