package com.`is`.android.data.action

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import com.calberio.core.feature.qrcode.QrCodeData
import com.calberio.core.feature.qrcode.ScanQrCodeContract
import com.calberio.log.Timber
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment

/**
 * Contract delegate to register qr code scan.
 */
interface RegisterMaasQrCodeScan {
    /**
     * Holds the launcher from registerMaasQrCodeScan, which must be assigned before any scan is
     * launched.
     */
    var maasScanResultLauncher: ActivityResultLauncher<QrCodeData>

    /**
     * Register a qr code scan launcher in a NavigationFragment.
     *
     * @param fragment: [NavigationFragment] , the NavigationFragment to associate the result with.
     * @param loader: [MutableLiveData] , the loader to toggle when user scans a qr code.
     * @param successBlock: Optional suspend lambda to execute on success.
     * @return [ActivityResultLauncher] the launcher to scan qr code with.
     */
    fun registerMaasQrCodeScan(
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>? = null,
        successBlock: (suspend () -> Unit)? = null
    ): ActivityResultLauncher<QrCodeData> {
        // AndroidX requires registration before the fragment is started, so call this while the
        // fragment is being created.
        return fragment.registerForActivityResult(ScanQrCodeContract()) { scannedQrCode: String? ->
            Timber.d("Scanned QrCode result is : $scannedQrCode")
            // With no scanned code, no request is sent and the loader is never toggled.
            scannedQrCode ?: return@registerForActivityResult
            // Wraps the scanned text in an enabled action and runs its click handling directly.
            Action.Maas.QrCodeVehiclesWebService(
                qrCode = scannedQrCode,
                enabled = true,
                labelRes = 0,
                type = Action.Type.PRIMARY
            ).onClickEventFromType(fragment, loader = loader, context = null, successBlock = successBlock)
        }
    }
}
