package com.calberio.core.util.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.`is`.android.sharedextensions.hasPermission

/** How [checkLocationPermission] asks for a missing permission. */
enum class PermissionBehavior {
    /** Explains first when the system says the user should be told why, then asks. */
    DEFAULT,

    /** Asks at once. */
    ASK_PERMISSION
}

/**
 * What a screen needs to ask for the location: the [permissions], the launchers of the
 * permission request and of the app's settings (for a permission the user refused for good), and
 * the explanation shown before asking again.
 */
data class RequestLocation(
    val permissions: List<String> = listOf(Manifest.permission.ACCESS_FINE_LOCATION),
    val permissionResultLauncher: ActivityResultLauncher<Array<String>>? = null,
    val settingsLauncher: ActivityResultLauncher<Intent>? = null,
    @StringRes val explanationRes: Int? = null,
    @StringRes val explanationTitleRes: Int? = null,
    val behavior: PermissionBehavior = PermissionBehavior.DEFAULT
)

/**
 * True when the [request]'s permissions are all granted. Otherwise asks for them (after an
 * explanation, see [PermissionBehavior]) and gives false; the launcher's answer tells the rest.
 * [onRefused] runs when the permissions can't be asked for.
 */
fun Activity.checkLocationPermission(request: RequestLocation, onRefused: () -> Unit): Boolean {
    if (request.permissions.all { hasPermission(it) }) return true
    val explain = request.behavior == PermissionBehavior.DEFAULT &&
        request.explanationRes != null &&
        request.permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
    when {
        explain -> explainRationale(request, onRefused)
        request.permissionResultLauncher != null -> request.permissionResultLauncher.launch(request.permissions.toTypedArray())
        else -> onRefused()
    }
    return false
}

/**
 * Tells why the app needs the location, then asks for it again, or opens the app's settings when
 * the system won't ask any more. [onRefused] runs when the user says no.
 */
fun Activity.explainRationale(request: RequestLocation, onRefused: () -> Unit) {
    val canAsk = request.permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
    AlertDialog.Builder(this).apply {
        request.explanationTitleRes?.let { setTitle(it) }
        request.explanationRes?.let { setMessage(it) }
        setPositiveButton(android.R.string.ok) { _, _ ->
            when {
                canAsk && request.permissionResultLauncher != null ->
                    request.permissionResultLauncher.launch(request.permissions.toTypedArray())
                request.settingsLauncher != null -> request.settingsLauncher.launch(appSettingsIntent())
                else -> onRefused()
            }
        }
        setNegativeButton(android.R.string.cancel) { _, _ -> onRefused() }
        setOnCancelListener { onRefused() }
    }.show()
}

/**
 * Tells why the app needs the location in the background, then asks for it: on Android 10 by the
 * permission request, later in the app's settings (the only place it is granted).
 */
fun Activity.explainBackgroundPermission(
    locationPermissionResultLauncher: ActivityResultLauncher<Array<String>>?,
    settingsLauncher: ActivityResultLauncher<Intent>?,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    onRefused: () -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle(titleRes)
        .setMessage(descriptionRes)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            when {
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && locationPermissionResultLauncher != null ->
                    locationPermissionResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                settingsLauncher != null -> settingsLauncher.launch(appSettingsIntent())
                else -> onRefused()
            }
        }
        .setNegativeButton(android.R.string.cancel) { _, _ -> onRefused() }
        .setOnCancelListener { onRefused() }
        .show()
}

private fun Activity.appSettingsIntent() =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
