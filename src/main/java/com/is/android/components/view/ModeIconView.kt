package com.`is`.android.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.calberio.core.data.transport.getDrawable
import com.calberio.model.core.data.transport.Modes

/** The view that shows the icon of a transport mode. */
class ModeIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Shows the icon of [mode], named for accessibility. */
    fun build(mode: Modes?) {
        mode.getDrawable()?.let { setImageResource(it) } ?: setImageDrawable(null)
        contentDescription = mode?.name
    }
}
