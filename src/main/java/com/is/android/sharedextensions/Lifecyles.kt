/*
 * Extension helpers that get a ViewModel scoped to an activity, a fragment, the fragment's host
 * activity or its parent fragment, expose LiveData map and switchMap as extension calls, and let a
 * coroutine suspend until a LiveData emits a matching value.
 */
package com.`is`.android.sharedextensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Uses the default provider unless a factory is given, so repeated calls on the same activity
 * return the same instance.
 */
@Deprecated("Use Koin and by viewModel { parametersOf(...) } instead", ReplaceWith("by viewModel { parametersOf() }"))
inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(provider: ViewModelProvider.Factory? = null) =
    (if (provider == null) ViewModelProvider(this) else ViewModelProvider(this, provider)).get(VM::class.java)
    
@Deprecated("Use Koin and by viewModel { parametersOf(...) } instead", ReplaceWith("by viewModel { parametersOf() }"))
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(provider: ViewModelProvider.Factory? = null) =
    (if (provider == null) ViewModelProvider(this) else ViewModelProvider(this, provider)).get(VM::class.java)


/**
 * Scoped to the host activity, so fragments of that activity share one instance; requireActivity
 * throws if the fragment is not attached.
 */
@Deprecated("Use Koin and by sharedViewModel() / sharedViewModem { parametersOf(...) } instead", ReplaceWith("by sharedViewModel"))
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(provider: ViewModelProvider.Factory? = null) =
    (if (provider == null) ViewModelProvider(requireActivity())
    else ViewModelProvider(requireActivity(), provider)).get(VM::class.java)

/**
 * Throws NullPointerException when the fragment has no parent fragment.
 */
inline fun <reified VM : ViewModel> Fragment.parentViewModelProvider(provider: ViewModelProvider.Factory? = null) =
    ViewModelProviders.of(
        parentFragment!!, provider
    ).get(VM::class.java)


fun <X, Y> LiveData<X>.map(body: (X) -> Y): LiveData<Y> = Transformations.map(this, body)
fun <X, Y> LiveData<X>.switchMap(body: (X) -> LiveData<Y>): LiveData<Y> =
    Transformations.switchMap(this, body)


/**
 * Suspends until a value for which [changedCondition] is true is received,
 * then removes the observer and resumes with that value.
 *
 * @param changedCondition
 *  is a condition that must be true in order to stop observing
 */
suspend fun <T> LiveData<T>.getNextValue(changedCondition: (value: T) -> Boolean = { true }) = suspendCoroutine<T> { cont ->
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            if (changedCondition(value)) {
                // Removing before resuming keeps later emissions from resuming the continuation
                // twice, which would throw.
                removeObserver(this)
                cont.resume(value)
            }
        }
    }

    // Not tied to a lifecycle, so if no value matches, the observer stays registered and the
    // coroutine never resumes; a value the LiveData already holds is checked first.
    observeForever(observer)
}
