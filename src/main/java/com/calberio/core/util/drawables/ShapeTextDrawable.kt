/*
 * The Builder gathers colours, sizes and flags, and build(text) passes it to the private
 * constructor. The constructor turns them into three paints and a fixed intrinsic size once, so
 * changing the builder later does not change a drawable already built. draw fills and then strokes
 * the same rounded rectangle inside the bounds and centres the text in it. Alpha reaches all three
 * paints, while the colour filter reaches the text only.
 */
package com.calberio.core.util.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import kotlin.math.max

/**
 * A text on a filled shape with a border (a rectangle with rounded corners), such as a count
 * badge; made with [builder].
 */
class ShapeTextDrawable private constructor(private val text: String, builder: Builder) : Drawable() {

    private val radius = builder.radius.toFloat()
    private val borderSize = builder.borderSize.toFloat()
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.bgColor }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderSize
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        textSize = builder.textSize.toFloat()
        textAlign = Paint.Align.CENTER
        typeface = if (builder.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
    /**
     * With autoSetWidth, the wider of the set width and the text width plus padding on both sides
     * wins: width 20, text measuring 33.6 (truncated to 33) and padding 4 give max(20, 41) = 41.
     * With the default width of -1, the text always wins.
     */
    private val width = if (builder.autoSetWidth) {
        max(builder.width, textPaint.measureText(text).toInt() + 2 * builder.widthPadding)
    } else {
        builder.width
    }
    private val height = builder.height

    override fun draw(canvas: Canvas) {
        // A stroke is centred on its path, so insetting by half the border keeps the whole border
        // inside the bounds: a border of 4 insets each side by 2.
        val rect = RectF(bounds).apply { inset(borderSize / 2, borderSize / 2) }
        canvas.drawRoundRect(rect, radius, radius, fill)
        // The border paint is skipped at size 0, because a stroke width of 0 would still draw a
        // hairline.
        if (borderSize > 0) canvas.drawRoundRect(rect, radius, radius, border)
        // Ascent is negative and descent positive, so this shifts the baseline to put the text's
        // middle on the centre: ascent -30 and descent 8 give centerY + 11.
        val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, rect.centerX(), baseline, textPaint)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        border.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // The fill and the border keep their own colours under a filter.
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        internal var bgColor = 0
        internal var borderColor = 0
        internal var textColor = 0
        internal var textSize = 0
        internal var borderSize = 0
        internal var radius = 0
        internal var bold = false
        /**
         * A width or height left at -1 reports no intrinsic size, so the drawable takes the size
         * of its bounds.
         */
        internal var width = -1
        internal var height = -1
        internal var autoSetWidth = false
        internal var widthPadding = 0

        fun bgColor(color: Int) = apply { bgColor = color }
        fun borderColor(color: Int) = apply { borderColor = color }
        fun textColor(color: Int) = apply { textColor = color }
        fun textSize(size: Int) = apply { textSize = size }
        fun borderSize(size: Int) = apply { borderSize = size }
        fun roundRect(radius: Int) = apply { this.radius = radius }
        fun bold() = apply { bold = true }
        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }

        /** Widens the shape to fit the text, with [widthPadding] on each side. */
        fun autoSetWidth(auto: Boolean) = apply { autoSetWidth = auto }
        fun widthPadding(padding: Int) = apply { widthPadding = padding }

        fun build(text: String): ShapeTextDrawable = ShapeTextDrawable(text, this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
