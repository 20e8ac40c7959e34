/*
 * True for null or zero-length text; whitespace-only text is not empty.
 */
package com.calberio.sdk.tools

/** Null-safe text checks. */
object StringTools {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
