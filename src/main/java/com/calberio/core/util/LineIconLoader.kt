/*
 * One shared instance keeps every icon it draws in memory, keyed by all of its arguments. An icon
 * is drawn once per key and reused after that. The box fits the text: it is at least square and
 * grows wider for long names.
 */
package com.calberio.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.widget.ImageView
import androidx.annotation.ColorInt

/**
 * Draws a line's icon: its short name in its text colour on a rounded box of its colour. Lines
 * have no picture here, so the image name and timestamp only tell icons apart in the cache.
 */
class LineIconLoader private constructor() {

    /**
     * Reads and writes are guarded by synchronized in loadLineDrawable. No entry is ever removed,
     * so the cache grows with each distinct key.
     */
    private val cache = HashMap<String, Bitmap>()

    fun loadLineDrawable(
        context: Context,
        lineId: String?,
        imageTimestamp: String?,
        imageName: String?,
        @ColorInt backgroundColor: Int,
        @ColorInt foregroundColor: Int,
        number: String?,
        imageView: ImageView
    ) {
        // Any change in any argument gives a new key. A null argument is joined as the text null.
        val key = listOf(lineId, imageTimestamp, imageName, backgroundColor, foregroundColor, number).joinToString("|")
        val bitmap = synchronized(cache) {
            // Drawing happens inside the lock, so two threads that ask for the same key get one
            // drawing.
            cache.getOrPut(key) { draw(context, number.orEmpty(), backgroundColor, foregroundColor) }
        }
        imageView.setImageBitmap(bitmap)
        // The line's number is read aloud, or its id when it has no number.
        imageView.contentDescription = number ?: lineId
    }

    private fun draw(context: Context, text: String, @ColorInt background: Int, @ColorInt foreground: Int): Bitmap {
        val density = context.resources.displayMetrics.density
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = foreground
            textSize = 14 * density
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
        }
        val height = (24 * density).toInt()
        // The box is 24 dp high, with 12 dp of room beside the text. At density 2, a name 30 px
        // wide gives max(48, 30 + 24) = 54 px.
        val width = maxOf(height, (textPaint.measureText(text) + 12 * density).toInt())
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = background }
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), 4 * density, 4 * density, boxPaint)
        // Ascent is negative, so this centres the glyphs vertically on the box's middle.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, width / 2f, baseline, textPaint)
        return bitmap
    }

    companion object {
        private val instance = LineIconLoader()

        @JvmStatic
        fun getInstance(): LineIconLoader = instance
    }
}
