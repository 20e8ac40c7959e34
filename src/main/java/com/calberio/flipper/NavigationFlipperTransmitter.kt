/*
 * Accepts navigation events made of a URI, fragment name and timestamp, all nullable.
 */
package com.calberio.flipper

import java.util.Date

class NavigationFlipperTransmitter {
    fun sendNavigationEvent(uri: String?, fragmentName: String?, date: Date?) = Unit
}
