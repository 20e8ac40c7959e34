package com.`is`.android.views.schedules.base

import android.os.Handler
import android.os.Looper

/**
 * A presenter of a schedules list V of T items: it asks the server (debounced while the user
 * types) and shows the answer of the last search sent only.
 */
interface ISchedulesPresenter<V, T> {
    /** The search of the last request sent (null: the list without search). */
    var lastApiQuerySent: String?

    /** Delays requests while the user types. */
    val debouncer: Handler

    fun attachView(view: V)
    fun init()
    fun onStart()
    fun onPause()
    fun onStop()
    fun filter(constraint: String?)
    fun onAPISuccess(resultItems: List<T>?, searchConstraint: String?)
    fun onAPIError(errorImageRes: Int?, errorTextRes: Int?, searchConstraint: String?)

    fun createDebouncer(): Handler = Handler(Looper.getMainLooper())

    /**
     * True when an answer for [searchConstraint] is out of date: a later search has been sent
     * since, so the answer is to be dropped.
     */
    fun doesLastSearchIsCurrentOne(searchConstraint: String?): Boolean = lastApiQuerySent != searchConstraint
}
