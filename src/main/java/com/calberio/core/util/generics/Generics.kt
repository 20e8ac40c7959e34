package com.calberio.core.util.generics

/** Hands this value to [send] only when it differs from [lastSent], the value sent before. */
inline fun <T> T.sendWhenChanged(lastSent: T, send: (T) -> Unit) {
    if (this != lastSent) send(this)
}
