package com.calberio.commonservices

import android.app.PendingIntent

/** The status of a failed call: its code, and the screen that lets the user resolve it, if any. */
data class Status(val statusCode: Int, val resolution: PendingIntent? = null)
