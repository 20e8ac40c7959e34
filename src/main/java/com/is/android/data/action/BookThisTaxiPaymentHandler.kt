/*
 * Turns a taxi payment result into a plain callback. It forwards the result to the repository's
 * handlePaymentResponse along with the scope, fragment, loader and webservice captured at
 * construction.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class BookThisTaxiPaymentHandler(
    private val maasActionRepository: MaasActionRepository,
    private val scope: CoroutineScope,
    private val fragment: NavigationFragment,
    private val loader: MutableLiveData<Boolean>,
    private val webservice: Action.Maas.MaasUsageTaxiWebservice
) : (Result<String>) -> Unit {
    /**
     * Success and error results are passed on unchanged, with no checks here.
     */
    override fun invoke(result: Result<String>) {
        maasActionRepository.maasRepository
            .handlePaymentResponse(scope, fragment, loader, webservice, result)
    }
}
