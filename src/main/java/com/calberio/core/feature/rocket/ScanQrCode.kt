/*
 * Action carrying an optional transport mode and an optional tag.
 */
package com.calberio.core.feature.rocket

class ScanQrCode(
    val transportMode: TransportMode?,
    override val tag: String?
) : RocketHubItem.Action()
