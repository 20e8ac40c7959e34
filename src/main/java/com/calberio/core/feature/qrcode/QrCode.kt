/*
 * Describes the QR code feature and holds the string keys shared between callers and the barcode
 * scanning activity. ScanQrCodeContract launches the activity named by QR_CODE_ACTIVITY, writes
 * the intent extras keyed here, and reads the scanned value back under ACTIVITY_RESULT_OBJECT.
 */
package com.calberio.core.feature.qrcode

import com.calberio.core.util.Feature

object QrCode : Feature.FeatureInfo {

    override val preferenceName: String? = null

    override val name: String = "qrcode"

    const val KOIN_MODULE: String = "com.calberio.feature.barcode.koin.QRCodeModules"

    override val koinModule: String = KOIN_MODULE

    const val QR_CODE_ACTIVITY: String = "com.calberio.feature.barcode.BarcodeScanningActivity"

    /* Activity result extras */
    const val ACTIVITY_RESULT_OBJECT = "BARCODE_OBJECT"
    const val ACTIVITY_RESULT_SEARCHED_OBJECT = "RESULT_SEARCHED_OBJECT"

    /* Intent extra */
    const val INTENT_INFORMATION_FRAGMENT = "INTENT_INFORMATION_FRAGMENT"
    const val INTENT_RES_TITLE = "INTENT_BARCODE_RES_TITLE"
    const val INTENT_SCAN_SEARCHER_NAME = "INTENT_SCAN_SEARCHER_NAME"
    const val INTENT_SCAN_SEARCHER_PARAMETERS = "INTENT_SCAN_SEARCHER_PARAMETERS"
    const val BARCODE_HAS_LAUNCHED = "BARCODE_HAS_LAUNCHED"

    /**
     * ScanQrCodeContract stores a QrCodeData.ValidTicket's title and subTitle under these two
     * keys.
     */
    const val BARCODE_TITLE = "BARCODE_TITLE"
    const val BARCODE_SUB_TITLE = "BARCODE_SUB_TITLE"
}
