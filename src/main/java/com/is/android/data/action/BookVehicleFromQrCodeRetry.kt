/*
 * Replays a QR code vehicle booking by calling bookVehicleFromQrCodeResults with the same action,
 * scope, fragment, loader and success block, which gives a no-argument callback for retrying.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class BookVehicleFromQrCodeRetry(
    private val maasActionRepository: MaasActionRepository,
    private val action: Action.Maas.QrCodeVehiclesWebService,
    private val scope: CoroutineScope,
    private val fragment: NavigationFragment,
    private val loader: MutableLiveData<Boolean>,
    private val successBlock: suspend () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The successBlock instance is passed through unchanged, so a replayed booking receives
        // the same block as the one it repeats.
        maasActionRepository.bookVehicleFromQrCodeResults(
            action,
            scope,
            fragment,
            loader,
            successBlock
        )
    }
}
