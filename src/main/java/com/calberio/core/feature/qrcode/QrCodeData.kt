/*
 * Input for ScanQrCodeContract: Default may name an information fragment, and ValidTicket carries
 * a title and subtitle passed to the scanning activity.
 */
package com.calberio.core.feature.qrcode

sealed class QrCodeData {

    data class Default(
        val informationFragment: String? = null,
    ) : QrCodeData()

    data class ValidTicket(
        val title: String,
        val subTitle: String,
    ) : QrCodeData()

}
