package com.`is`.android.components.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.`is`.android.components.drawable.line.LineIconViewV2
import com.`is`.android.favorites.domain.ISLine

/** The view that shows the information of a line: its icon, the short name in its colours. */
class LineInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val lineIcon = LineIconViewV2(context).also { addView(it) }

    /** Shows [line] in place of the line shown before. */
    fun setLine(line: ISLine) = lineIcon.build(line.id, line.color, line.textColor, line.sname, null, null)
}
