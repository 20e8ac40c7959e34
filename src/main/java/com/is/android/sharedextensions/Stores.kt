package com.`is`.android.sharedextensions

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.fresh

/** Fetches the single value of a store keyed by Unit from its source, past every cache. */
suspend fun <T : Any> Store<Unit, T>.fresh(): T = fresh(Unit)
