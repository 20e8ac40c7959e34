package com.`is`.android.helper

import com.calberio.core.data.transport.getDrawable
import com.calberio.model.core.data.transport.Modes

/** The icons of the transport modes, by the mode names that the legacy schedules give. */
object ModesDrawableHelper {

    /** The icon of a departure now for [mode]; 0 when the mode is unknown or has no icon. */
    @JvmStatic
    fun getDepartureNowIcon(mode: String?): Int = Modes.fromEnumNullable(mode)?.getDrawable() ?: 0
}
