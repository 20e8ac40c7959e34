/*
 * Wraps one suspend request that returns Result<T>, together with the blocks that handle its
 * success and its error, each on its own dispatcher. request(), success() and error() fill these
 * in. buildAsync then turns them into a lazy Deferred that reports whether the request succeeded,
 * and callException handles anything the request threw.
 */
package com.calberio.core.util.coroutines

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

@CoroutineUseCaseBuilderMarker
class CoroutineResultBuilder<T> : BaseCoroutineUseCaseBuilder, KoinComponent {
    /**
     * Resolved from Koin's root scope when the builder is created; IO, MAIN and COMPUTATION read
     * from it and serve as the default dispatchers below.
     */
    internal val dispatcher = getKoin().scopeRegistry.rootScope.get<CoroutinesDispatcherProvider>()

    val IO: CoroutineDispatcher
        get() = dispatcher.io
    val MAIN: CoroutineDispatcher
        get() = dispatcher.main
    val COMPUTATION: CoroutineDispatcher
        get() = dispatcher.computation

    /**
     * Unset until request() is called; calling buildAsync before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestBlock: suspend () -> Result<T>

    internal var requestContext: CoroutineDispatcher = IO
    fun request(context: CoroutineDispatcher = IO, block: suspend () -> Result<T>) {
        this.requestContext = context
        this.requestBlock = block
    }

    private var successContext: CoroutineDispatcher = MAIN

    @PublishedApi
    internal var successBlock: suspend (T) -> Unit = {}
    fun success(context: CoroutineDispatcher = MAIN, block: suspend (T) -> Unit) {
        this.successContext = context
        this.successBlock = block
    }

    private var errorContext: CoroutineDispatcher = MAIN

    @PublishedApi
    internal var errorBlock: suspend (Result.Error) -> Unit = {}
    fun error(context: CoroutineDispatcher = MAIN, block: suspend (Result.Error) -> Unit) {
        this.errorContext = context
        this.errorBlock = block
    }

    /**
     * Nothing runs until the Deferred is started or awaited. Its value is true after Success and
     * the success block, and false after Error and the error block, so an Error stops the
     * sequential loop in the multiple builder.
     */
    internal fun buildAsync(
        scope: CoroutineScope,
        job: Job,
    ): Deferred<Boolean> = scope.async(job + requestContext, CoroutineStart.LAZY) {
        when (val result: Result<T> = requestBlock()) {
            is Result.Success -> withContext(successContext) {
                successBlock(result.data)
                true
            }
            is Result.Error -> withContext(errorContext) {
                errorBlock(result)
                false
            }
        }
    }

    internal suspend fun callException(
        scope: CoroutineScope,
        context: CoroutineContext,
        throwable: Throwable,
        coroutineExceptionHandler: CoroutineExceptionHandler? = null,
    ) {
        coroutineExceptionHandler?.handleException(context, throwable)
        // Launched on the caller's scope rather than the request job. Cancellations still reach
        // the handler above but are neither logged nor passed to errorBlock.
        scope.launch(errorContext) {
            if (throwable !is CancellationException) {
                Timber.d(throwable)
                errorBlock(Result.Error(throwable))
            }
        }
    }
}
