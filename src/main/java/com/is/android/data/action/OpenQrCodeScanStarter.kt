/*
 * Starts a QR code scan through the fragment's registered result launcher, but only when the
 * context reports the QrCode feature. The LatLng argument is not used. Each failure path shows a
 * short toast instead.
 */
package com.`is`.android.data.action

import android.widget.Toast
import com.calberio.core.feature.qrcode.QrCode
import com.calberio.core.feature.qrcode.QrCodeData
import com.calberio.core.util.hasFeature
import com.calberio.maps.model.LatLng
import com.ncapdevi.fragnav.NavigationFragment

internal class OpenQrCodeScanStarter(private val fragment: NavigationFragment) : suspend (LatLng) -> Unit {
    override suspend fun invoke(lng: LatLng) {
        // The elvis branch runs only when the context is null or the feature check is not true,
        // because the let block otherwise yields Unit. With a null context, no toast appears.
        fragment.context?.hasFeature(QrCode)?.takeIf { it == true }?.let {
            var startSucceeded = false

            (fragment as? RegisterMaasQrCodeScan)
                ?.maasScanResultLauncher
                ?.let {
                    it.launch(QrCodeData.Default("com.calberio.maas.ui.qrcode.QrCodeOperatorsFragment"))
                    startSucceeded = true
                }

            // Reached when the fragment is not a RegisterMaasQrCodeScan or its launcher is null.
            if (!startSucceeded) {
                fragment.context?.let { context ->
                    Toast.makeText(context, "View cannot start QR Code scan.", Toast.LENGTH_SHORT)
                        .let { toast -> toast.show() }
                }
            }


        } ?: fragment.context?.let { context ->
            Toast.makeText(context, "QrCode feature does not exist.", Toast.LENGTH_SHORT)
                .let { toast -> toast.show() }
        }
    }
}
