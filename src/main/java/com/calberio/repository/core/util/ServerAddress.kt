package com.calberio.repository.core.util

import android.content.SharedPreferences
import android.content.res.Resources

import com.calberio.repository.core.R

// Custom server address if one was stored, otherwise the default one from resources
fun SharedPreferences.getStoredServerAddress(resources: Resources): String {
    val defaultValue = resources.getString(R.string.server_address_default)
    // getString is declared nullable, so the elvis keeps the result non-null.
    return getString("KEY_ADDRESS_IP_CUSTOM_2", defaultValue) ?: defaultValue
}
