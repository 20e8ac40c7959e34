/*
 * Declares a result of a device service that arrives later. Callers either poll the state flags
 * and getResult, or register listeners. Each add method returns the task itself, so registrations
 * can be chained.
 */
package com.calberio.commonservices

import android.app.Activity
import java.util.concurrent.Executor

/** The result of an operation of a device service, known later; listeners hear how it ends. */
interface Task<T> {
    /**
     * Null when no failure was recorded; setException lets an implementation record or clear one.
     */
    fun getException(): Exception?
    fun setException(exception: Exception?)
    val isComplete: Boolean
    val isSuccessful: Boolean
    val isCanceled: Boolean
    fun getResult(): T
    fun addOnSuccessListener(onSuccess: (T) -> Unit): Task<T>
    fun addOnSuccessListener(activity: Activity, onSuccess: (T) -> Unit): Task<T>
    fun addOnSuccessListener(executor: Executor, onSuccess: (T) -> Unit): Task<T>
    fun addOnFailureListener(onFailure: (Exception) -> Unit): Task<T>
    fun addOnFailureListener(activity: Activity, onFailure: (Exception) -> Unit): Task<T>
    fun addOnFailureListener(executor: Executor, onFailure: (Exception) -> Unit): Task<T>
    fun addOnCanceledListener(onCancelled: () -> Unit): Task<T>
    /**
     * Completion can be heard through a function or through OnCompleteListener. Both receive the
     * task itself, so the listener checks isSuccessful or getException.
     */
    fun addOnCompleteListener(onCompleted: (Task<T>) -> Unit): Task<T>
    fun addOnCompleteListener(completedListener: OnCompleteListener<T>): Task<T>
}
