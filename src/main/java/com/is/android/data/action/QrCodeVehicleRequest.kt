/*
 * Provides, as a suspend callback, the vehicle lookup for the QR code held by the action, and
 * returns the repository's Result of QrCodeVehicle list as it is.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.calberio.model.maas.data.QrCodeVehicle

internal class QrCodeVehicleRequest(
    private val maasActionRepository: MaasActionRepository,
    private val action: Action.Maas.QrCodeVehiclesWebService
) : suspend () -> Result<List<QrCodeVehicle>> {
    override suspend fun invoke(): Result<List<QrCodeVehicle>> =
        maasActionRepository.maasRepository.getVehiclesFromQrCode(action.qrCode)
}
