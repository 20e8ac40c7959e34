package com.calberio.sdktagmanager.tags

/** One property of a tracked event: its key and its value. */
interface ISTag<T> {
    val key: String
    val value: T
}
