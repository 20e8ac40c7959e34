package com.`is`.android.components.drawable.line

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The icon of a line: its short name, in its text colour, on its colour. */
class LineIconViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    /** Colours are hex strings, with or without their '#'; a missing one leaves the view's own. The line's image is not fetched. */
    fun build(
        lineId: String?,
        lineColor: String?,
        textLineColor: String?,
        shortName: String?,
        imageTimestamp: String?,
        imageName: String?
    ) {
        text = shortName
        contentDescription = shortName ?: lineId
        parseColor(lineColor)?.let { setBackgroundColor(it) }
        parseColor(textLineColor)?.let { setTextColor(it) }
    }

    private fun parseColor(color: String?): Int? = color?.takeIf { it.isNotBlank() }?.let {
        Color.parseColor(if (it.startsWith("#")) it else "#$it")
    }
}
