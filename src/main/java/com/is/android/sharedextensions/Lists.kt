package com.`is`.android.sharedextensions

/** This list with [newItem] in place of each item that [predicate] matches. */
fun <T> List<T>.replace(newItem: T, predicate: (T) -> Boolean): List<T> =
    map { if (predicate(it)) newItem else it }
