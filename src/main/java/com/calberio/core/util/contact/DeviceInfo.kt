package com.calberio.core.util.contact

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * The lines about the device and the app that a contact or feedback e-mail carries: app version,
 * Android version and device model; [withHeader] puts a separator line first, [withLanguage] adds
 * the device language.
 */
fun getDeviceInfoForBody(withHeader: Boolean, withLanguage: Boolean, context: Context): String {
    val versionName = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull() ?: "?"
    return buildString {
        if (withHeader) append("\n----------------------")
        append("\nApp: ").append(context.packageName).append(' ').append(versionName)
        append("\nAndroid: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(')')
        append("\nDevice: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
        if (withLanguage) append("\nLanguage: ").append(Locale.getDefault().toLanguageTag())
    }
}
