/*
 * Context extensions wrap system services and the package manager to copy plain text to the
 * clipboard, check whether a service class is among the running services, read the app's version
 * code and look up resource ids by name. The version and identifier lookups log failures through
 * Timber and return 0 or null instead of throwing.
 */
package com.`is`.android.sharedextensions

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.calberio.log.Timber

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}

fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches on the fully qualified class name, and Integer.MAX_VALUE asks for as many running
    // services as the system will report.
    return manager.getRunningServices(Integer.MAX_VALUE).any { it.service.className == service.name}
}


fun Context.getVersionCode(): Long {
    return try {
        val pkgInfo = packageManager.getPackageInfo(packageName, 0)
        // From API 28 the long version code is read; older releases widen the int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pkgInfo.longVersionCode else pkgInfo.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.w(e)
        0
    }
}


fun Context.getIdentifier(resourceName:String?, defType:String? = "string") : Int? {
    return resourceName?.let { resource ->
        val resId:Int? = resources.getIdentifier(resource, defType, packageName).takeIf { it != 0 }
        resId ?: run { Timber.Forest.d("Resources.NotFoundException : " + resource);null }
    }
}
