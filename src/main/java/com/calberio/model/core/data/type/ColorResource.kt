package com.calberio.model.core.data.type

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A colour given either as a colour resource or as a colour string such as "#FF0000". */
class ColorResource private constructor(@ColorRes val colorRes: Int?, val colorString: String?) {

    constructor(@ColorRes colorRes: Int) : this(colorRes, null)

    constructor(colorString: String) : this(null, colorString)

    /** The colour itself; a string that does not parse falls back to black. */
    @ColorInt
    fun getColor(context: Context): Int =
        colorString?.let { runCatching { Color.parseColor(it) }.getOrDefault(Color.BLACK) }
            ?: ContextCompat.getColor(context, colorRes!!)

    override fun equals(other: Any?): Boolean =
        other is ColorResource && colorRes == other.colorRes && colorString == other.colorString

    override fun hashCode(): Int = 31 * (colorRes ?: 0) + colorString.hashCode()

    override fun toString(): String = colorString ?: colorRes.toString()
}
