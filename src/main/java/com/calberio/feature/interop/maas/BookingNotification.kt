package com.calberio.feature.interop.maas

import android.content.Context

/**
 * Shows a MaaS booking's push message, handed in by the build that carries the MaaS feature:
 * the push listener looks it up with getOrNull.
 */
interface BookingNotification {
    fun processMessage(context: Context, data: Map<String, String>)
}
