/*
 * Wraps a Play services task behind the app's Task interface, mapping each result through the
 * supplied transformer and each failure into the app's exception types. Listener methods register
 * on the wrapped task and return this wrapper for chaining. Completion listeners receive a fresh
 * wrapper over the finished task whose exception slot is preset to the converted exception, so
 * getException on it reports the app type rather than the library one.
 */
package com.calberio.commonservices.google

import android.app.Activity
import com.calberio.commonservices.OnCompleteListener
import com.calberio.commonservices.Status
import com.calberio.commonservices.Task
import com.calberio.log.Timber
import java.util.concurrent.Executor

class GoogleTask<T, U>(
    delegate: com.google.android.gms.tasks.Task<T>,
    private val transformer: (T) -> U
) : Task<U> {

    /**
     * Holds the library task that every property, result read and listener goes through.
     */
    private var _delegate:
            com.google.android.gms.tasks.Task<T> = delegate

    companion object {
        fun <T, U> wrap(
            delegate: com.google.android.gms.tasks.Task<T>,
            transformer: (T) -> U
        ): Task<U> {
            return GoogleTask(delegate, transformer)
        }
    }

    private var exception: Exception? = null

    /**
     * A value set through setException takes precedence; otherwise the wrapped task's raw,
     * unconverted exception is returned.
     */
    override fun getException(): Exception? {
        return exception ?: _delegate.exception
    }

    override fun setException(exception: Exception?) {
        this.exception = exception
    }

    override val isComplete: Boolean
        get() = _delegate.isComplete

    override val isSuccessful: Boolean
        get() = _delegate.isSuccessful

    override val isCanceled: Boolean
        get() = _delegate.isCanceled

    override fun getResult(): U {
        // The transformer runs on every call, so repeated reads recompute the value; the library
        // throws if the task is unfinished or failed.
        return transformer(_delegate.result)
    }

    override fun addOnSuccessListener(onSuccess: (U) -> Unit): Task<U> {
        _delegate.addOnSuccessListener {
            onSuccess(transformer(it))
        }
        return this
    }

    override fun addOnSuccessListener(activity: Activity, onSuccess: (U) -> Unit): Task<U> {
        _delegate.addOnSuccessListener(activity) {
            onSuccess(transformer(it))
        }
        return this
    }

    override fun addOnSuccessListener(executor: Executor, onSuccess: (U) -> Unit): Task<U> {
        _delegate.addOnSuccessListener(executor) {
            onSuccess(transformer(it))
        }
        return this
    }

    override fun addOnFailureListener(onFailure: (Exception) -> Unit): Task<U> {
        _delegate.addOnFailureListener {
            onFailure(it.convertGoogleException())
        }
        return this
    }

    override fun addOnFailureListener(activity: Activity, onFailure: (Exception) -> Unit): Task<U> {
        _delegate.addOnFailureListener(activity) {
            onFailure(it.convertGoogleException())
        }
        return this
    }

    override fun addOnFailureListener(executor: Executor, onFailure: (Exception) -> Unit): Task<U> {
        _delegate.addOnFailureListener(executor) {
            onFailure(it.convertGoogleException())
        }
        return this
    }

    override fun addOnCanceledListener(onCancelled: () -> Unit): Task<U> {
        _delegate.addOnCanceledListener {
            onCancelled()
        }
        return this
    }

    override fun addOnCompleteListener(onCompleted: (Task<U>) -> Unit): Task<U> {
        _delegate.addOnCompleteListener {
            onCompleted(
                wrap(it, transformer).apply {
                    // Overrides the raw exception that getException would otherwise fall back to;
                    // when the task succeeded this stays null.
                    setException(it.exception?.convertGoogleException())
                })
        }
        return this
    }

    override fun addOnCompleteListener(completedListener: OnCompleteListener<U>): Task<U> {
        _delegate.addOnCompleteListener {
            completedListener.onComplete(wrap(it, transformer).apply {
                setException(it.exception?.convertGoogleException())
            })
        }
        return this
    }

    /**
     * Only ApiException and its ResolvableApiException subclass are mapped; the resolvable case
     * must be tested first since it is a subtype, and it keeps both the status code and the
     * resolution.
     */
    private fun Exception.convertGoogleException(): Exception =
        when (this) {
            is com.google.android.gms.common.api.ResolvableApiException -> {
                com.calberio.commonservices.ResolvableApiException(Status(statusCode, resolution))
            }
            is com.google.android.gms.common.api.ApiException -> {
                com.calberio.commonservices.ApiException(Status(statusCode))
            }
            else -> {
                // Anything else is logged as a warning and passed through unchanged, so callers
                // may still receive library exceptions.
                Timber.w(
                    InformationException("Google exception : {${this}} was not converted to an IS Exception")
                )
                this
            }
        }

    private class InformationException(override val message: String) : Exception(message)
}
