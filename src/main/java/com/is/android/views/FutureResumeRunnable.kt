package com.`is`.android.views

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the result of the future, or cancels it when the future was cancelled.
 */
class FutureResumeRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any>
) : Runnable {

    /**
     * Run this after the future completes; otherwise get blocks the thread.
     */
    override fun run() {
        try {
            val value = future.get()
            continuation.resume(value)
        } catch (e: Throwable) {
            // Unwraps ExecutionException so the continuation sees the original failure.
            val cause = e.cause ?: e
            // Cancellation cancels rather than fails.
            when (e) {
                is CancellationException -> continuation.cancel(cause)
                else -> continuation.resumeWithException(cause)
            }
        }
    }
}
