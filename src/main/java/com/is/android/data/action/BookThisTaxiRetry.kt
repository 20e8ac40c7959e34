/*
 * Retries a taxi booking by calling bookThisTaxiAction again with the webservice, scope, fragment
 * and loader it was built with, so the retry can be handed out as a no-argument callback.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class BookThisTaxiRetry(
    private val maasActionRepository: MaasActionRepository,
    private val webservice: Action.Maas.MaasUsageTaxiWebservice,
    private val scope: CoroutineScope,
    private val fragment: NavigationFragment,
    private val loader: MutableLiveData<Boolean>
) : () -> Unit {
    override fun invoke() {
        maasActionRepository.bookThisTaxiAction(
            webservice,
            scope,
            fragment,
            loader)
    }
}
