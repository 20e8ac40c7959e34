package com.calberio.core.feature.rocket

/** The transport mode that a QR code scan is for, as the server names it (e.g. "BIKE"). */
@JvmInline
value class TransportMode(val value: String)
