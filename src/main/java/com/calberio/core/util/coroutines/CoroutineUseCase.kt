package com.calberio.core.util.coroutines

import androidx.lifecycle.MutableLiveData
import com.calberio.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Keeps the builders' blocks from reaching the members of an enclosing builder. */
@DslMarker
annotation class CoroutineUseCaseBuilderMarker

/** What the use-case builders share: how an exception that escapes their tasks is handled. */
interface BaseCoroutineUseCaseBuilder {
    fun exceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> Timber.w(throwable) }
}

/**
 * Runs one task in this scope: its request on its dispatcher, then success or error with the
 * result. The loading live data (under any of its names) is true while it runs.
 */
fun <T> CoroutineScope.task(
    job: Job? = null,
    loading: MutableLiveData<Boolean>? = null,
    loadingLiveData: MutableLiveData<Boolean>? = null,
    requestLiveData: MutableLiveData<Boolean>? = null,
    liveDataLoading: MutableLiveData<Boolean>? = null,
    coroutineExceptionHandler: CoroutineExceptionHandler? = null,
    block: CoroutineResultBuilder<T>.() -> Unit
): Job = CoroutineMultipleResultBuilder()
    .apply { task(block) }
    .build(this, job, loading ?: loadingLiveData ?: requestLiveData ?: liveDataLoading, coroutineExceptionHandler, runTogether = false)
