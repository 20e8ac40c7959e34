// Stand-in for one class of store4 (com.dropbox.mobile.store:store4 4.0.5, served): its StoreDefaults
// calls Duration.hours(Int), which Kotlin 2's standard library no longer has, so the served class can't
// load and no Store can be built. This one holds the same defaults (entries kept 24 hours, at most 100)
// written with Kotlin 2's API; the build's own classes come before the library's on the class path.
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

object StoreDefaults {
    val cacheTTL: Duration = 24.hours

    val cacheSize: Long = 100

    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
