/*
 * A no-argument callback that repeats a car booking by passing the same action, scope, fragment,
 * loader and call context back to the repository's booking action.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class BookThisCarRetry(
    private val repository: MaasActionRepository,
    private val action: Action.Maas.BookThisCar,
    private val coroutineScope: CoroutineScope,
    private val fragment: NavigationFragment,
    private val loader: MutableLiveData<Boolean>,
    private val callContext: String
) : () -> Unit {
    override fun invoke() {
        repository.bookThisCarAction(action, coroutineScope, fragment, loader, callContext)
    }
}
