/*
 * Flipper plugin that accepts a callback producing RenderInfo entries, each pairing a mode name
 * with optional circle and map drawables plus border styling values.
 */
package com.calberio.flipper

import android.graphics.drawable.Drawable
import com.facebook.flipper.core.FlipperPlugin

class ModesDrawableRendererPlugin : FlipperPlugin {
    fun registerRenderCallback(callback: () -> List<ModesDrawableRendererPlugin.RenderInfo>) = Unit

    data class RenderInfo(
        val mode: String, val circleDrawable: Drawable?, val mapDrawable: Drawable?,
        val borderType: String,
        val shouldTintBorderAndIcon: Boolean,
        val borderColorTintOverride: String
    )
}
