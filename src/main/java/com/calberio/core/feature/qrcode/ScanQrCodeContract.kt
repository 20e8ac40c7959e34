/*
 * Launches the barcode scanning activity through the Activity Result API and returns the scanned
 * text. createIntent resolves the activity class from QrCode.QR_CODE_ACTIVITY and copies the
 * QrCodeData variant into extras; parseResult reads the string back under
 * QrCode.ACTIVITY_RESULT_OBJECT.
 */
package com.calberio.core.feature.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.calberio.core.util.getActivityWithName

class ScanQrCodeContract : ActivityResultContract<QrCodeData, String?>() {

    override fun createIntent(context: Context, data: QrCodeData): Intent {
        val intent = Intent(context, getActivityWithName(QrCode.QR_CODE_ACTIVITY))
        intent.putExtraFrom(data)
        return intent
    }

    override fun parseResult(resultCode: Int, result: Intent?): String? {
        // Any result other than RESULT_OK, such as a cancelled scan, gives null. An OK result
        // without an intent or without that extra also gives null, so callers cannot tell these
        // cases apart.
        return if (resultCode == Activity.RESULT_OK) {
            result?.getStringExtra(QrCode.ACTIVITY_RESULT_OBJECT)
        } else {
            null
        }
    }

    private fun Intent.putExtraFrom(data: QrCodeData) {
        when (data) {

            is QrCodeData.Default -> {
                // A null informationFragment adds no extra at all, so the activity sees the key as
                // absent rather than set to null.
                data.informationFragment?.let {
                    this.putExtra(QrCode.INTENT_INFORMATION_FRAGMENT, it)
                }
            }

            is QrCodeData.ValidTicket -> {
                this.putExtra(QrCode.BARCODE_TITLE, data.title)
                this.putExtra(QrCode.BARCODE_SUB_TITLE, data.subTitle)
            }

        }
    }
}
