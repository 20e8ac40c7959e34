package com.calberio.repository.core.okhttpclients.interceptors

/** Headers that a feature adds to every request (name to value), read at each request. */
interface RequestHeader {
    fun provideHeaders(): Map<String, String>
}
