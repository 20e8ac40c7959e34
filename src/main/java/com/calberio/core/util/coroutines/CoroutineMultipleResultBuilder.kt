/*
 * Runs several typed requests as one coroutine that shares a job, a loading flag and error
 * handling. Callers add requests with task, then build launches them in the first request's
 * context and either awaits them all together or awaits them in order.
 */
package com.calberio.core.util.coroutines

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@CoroutineUseCaseBuilderMarker
class CoroutineMultipleResultBuilder : BaseCoroutineUseCaseBuilder {
    private val requests = arrayListOf<CoroutineResultBuilder<Any?>>()
    fun <T> task(block: CoroutineResultBuilder<T>.() -> Unit) {
        val task = CoroutineResultBuilder<T>()
        task.block()
        // The unchecked cast lets requests of any result type share one list.
        requests.add(task as CoroutineResultBuilder<Any?>)
    }

    internal fun build(
        scope: CoroutineScope,
        job: Job?,
        loading: MutableLiveData<Boolean>?,
        coroutineExceptionHandler: CoroutineExceptionHandler? = null,
        runTogether: Boolean,
    ): Job {
        // Without a given job, a new one parents every request so they can be cancelled together.
        val executeJob = job ?: Job()
        loading?.value = true
        // Building with no task throws, since the context comes from the first request.
        return scope.launch(requests.first().requestContext + executeJob + exceptionHandler()) {
            val list = requests.map { it.buildAsync(this, executeJob) }
            try {
                if (runTogether) {
                    list.awaitAll()
                } else {
                    // A request returning false stops the remaining ones
                    for ((index, deferred) in list.withIndex()) {
                        // A cancelled request is skipped rather than awaited.
                        if (deferred.isCancelled) continue
                        try {
                            if (!deferred.await())
                                break
                        } catch (exception: Exception) {
                            // A failure goes to that request's own exception path, and the loop
                            // moves on to the next request.
                            requests[index].callException(scope, executeJob, exception, coroutineExceptionHandler)
                        }
                    }
                }
            } finally {
                // Clearing the flag in finally runs on success, failure and cancellation alike.
                loading?.postValue(false)
            }
        }
    }

}
