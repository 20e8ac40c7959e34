/*
 * Provides lazy property delegates for a Fragment that read one entry of its arguments Bundle on
 * first access, keyed by a custom key or by the property name. The short form reads with
 * Bundle.get and casts the result; the long form takes a reader lambda run on requireArguments().
 */
package com.calberio.sdk.tools.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

inline fun <reified T : Any> argument(customKey: String? = null): LazyProvider<T> =
    argument<T>(customKey) { key -> get(key) as T }

inline fun <reified T : Any> argument(customKey: String?, noinline arguments: Bundle.(String) -> T): LazyProvider<T> {
    return object : LazyProvider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun provideDelegate(reference: Any?, property: KProperty<*>) = lazy<T?>()
        {
            val fragment = reference as Fragment
            val key = customKey ?: property.name
            // The checks run in order, and each failure throws IllegalStateException; a non-null
            // property on a fragment without arguments fails at the second check.
            when {
                // A nullable property reads an argument that was left out or set to null as null.
                property.returnType.isMarkedNullable && fragment.arguments?.get(key) == null -> null
                fragment.arguments == null -> error("You must set arguments with $key to fragment.arguments.")
                fragment.arguments?.containsKey(key) == false -> error("You must call fragment.arguments.set${T::class.java.canonicalName}($key,$key)")
                fragment.arguments?.get(key) == null -> error("You must set $key to fragment.arguments.")
                else -> fragment.requireArguments().arguments(key)
            }
        } as Lazy<T>
    }
}
