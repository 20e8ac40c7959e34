/*
 * Parses a style string, ignoring case, into one of six border shapes that decide how a mode icon
 * is framed.
 */
package com.calberio.core.data.transport

enum class BorderType {
    Circle,
    Rectangle,
    RoundedRectangle,
    Squircle,
    BorderHorizontal,
    None;

    companion object {
        fun fromString(value: String): BorderType {
            // Hyphen and underscore spellings are both accepted, and any unrecognised value falls
            // back to Circle instead of failing.
            return when (value.lowercase()) {
                "circle" -> Circle
                "rectangle" -> Rectangle
                "round-rectangle", "round_rectangle" -> RoundedRectangle
                "squircle" -> Squircle
                "border-horizontal", "border_horizontal" -> BorderHorizontal
                "none" -> None
                else -> Circle
            }
        }
    }
}
