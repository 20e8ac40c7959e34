package com.`is`.android.views.roadmapv2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Builds a styled text piece by piece: each style applies to the piece appended last.
 * `Makeup.create().append("A").append(" - B").color(grey).apply()` gives "A - B" with " - B" in grey.
 */
class Makeup private constructor() {

    private val builder = SpannableStringBuilder()
    private var lastStart = 0

    fun append(text: CharSequence?): Makeup = apply {
        lastStart = builder.length
        builder.append(text ?: "")
    }

    fun color(@ColorInt color: Int): Makeup = apply {
        if (builder.length > lastStart) {
            builder.setSpan(ForegroundColorSpan(color), lastStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun apply(): CharSequence = builder

    companion object {
        @JvmStatic
        fun create(): Makeup = Makeup()
    }
}
