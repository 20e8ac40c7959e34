package com.calberio.core.data.transport

import android.content.Context
import android.graphics.drawable.LayerDrawable
import com.calberio.model.core.data.transport.Transport

/** The name of a mode or point of interest; a wait or a via has none. */
fun Transport?.getModeName(): Int? = when (this) {
    is Transport.Mode -> mode.getModeName()
    is Transport.Poi -> poi.getName()
    else -> null
}

/** The icon of a mode or point of interest; a wait or a via has none. */
fun Transport?.getDrawable(): Int? = when (this) {
    is Transport.Mode -> mode.getDrawable()
    is Transport.Poi -> poi.getDrawable()
    else -> null
}

/** The icon of a mode or point of interest on its circle. */
fun Transport?.getDrawableCircle(context: Context): LayerDrawable? = when (this) {
    is Transport.Mode -> mode.getDrawableCircle(context)
    is Transport.Poi -> poi.getDrawableCircle(context)
    else -> null
}
