package com.calberio.core.utilities.option

/** A value that may be absent. */
sealed class Option<out T> {
    object None : Option<Nothing>()
    data class Some<out T>(val data: T) : Option<T>()
}

fun <T> some(value: T): Option<T> = Option.Some(value)

fun none(): Option<Nothing> = Option.None

fun <T> T?.toOption(): Option<T> = if (this == null) Option.None else Option.Some(this)

fun <T> kotlin.Result<T>.intoOption(): Option<T> = getOrNull().toOption()

fun <T> Option<T>.orNull(): T? = (this as? Option.Some)?.data

/** The value, or a [NoSuchElementException] when there is none. */
fun <T> Option<T>.requireData(): T = when (this) {
    is Option.Some -> data
    Option.None -> throw NoSuchElementException("Option has no data")
}
