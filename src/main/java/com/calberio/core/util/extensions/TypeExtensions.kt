/*
 * Unchecked cast to the inferred type, so a mismatch fails only where the value is used.
 */
package com.calberio.core.util.extensions

@Suppress("UNCHECKED_CAST")
fun <Y> Any?.maybeAs(): Y = this as Y
