package com.calberio.sdk.tools.fragment

import kotlin.reflect.KProperty

/** Hands a property a lazy value, resolved on its first read. */
interface LazyProvider<T> {
    operator fun provideDelegate(reference: Any?, property: KProperty<*>): Lazy<T>
}
