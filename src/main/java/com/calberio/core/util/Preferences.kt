package com.calberio.core.util

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.reflect.KClass

/**
 * The value of the preference [key] ([default] while unset), then each new value it takes.
 * [type] is String, Boolean, Int, Long or Float.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> SharedPreferences.keyAsFlow(key: String, default: T, type: KClass<T>): Flow<T> = callbackFlow {
    fun read(): T = when (type) {
        String::class -> getString(key, default as String)
        Boolean::class -> getBoolean(key, default as Boolean)
        Int::class -> getInt(key, default as Int)
        Long::class -> getLong(key, default as Long)
        Float::class -> getFloat(key, default as Float)
        else -> throw IllegalArgumentException("No preference of type $type")
    } as T
    trySend(read())
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed -> if (changed == key) trySend(read()) }
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}
