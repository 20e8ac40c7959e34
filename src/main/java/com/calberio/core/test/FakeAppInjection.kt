/*
 * Builds a CoroutinesDispatcherProvider, now deprecated in favour of a replacement in another
 * module.
 */
package com.calberio.core.test

import com.calberio.sdk.result.CoroutinesDispatcherProvider
import kotlinx.coroutines.Dispatchers

@Deprecated(
    message = "Use the one on the test module.",
    replaceWith = ReplaceWith(
        "fakeCoroutinesDispatcherProvider()",
        "com.calberio.test.utils.provideFakeCoroutinesDispatcherProvider"
    )
)
/**
 * All three slots get Dispatchers.Unconfined, so coroutines start on the caller's thread without
 * any scheduling.
 */
fun provideFakeCoroutinesDispatcherProvider() =
    CoroutinesDispatcherProvider(
        Dispatchers.Unconfined,
        Dispatchers.Unconfined,
        Dispatchers.Unconfined
    )
