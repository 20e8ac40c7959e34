/*
 * Creates a new AutoClearedValue of the requested type with no arguments.
 */
package com.calberio.sdk.tools.fragment

fun <T : Any> autoClearedValue(): AutoClearedValue<T> =
    AutoClearedValue()
