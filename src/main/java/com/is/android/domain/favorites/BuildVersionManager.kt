package com.`is`.android.domain.favorites

import android.content.Context
import androidx.core.content.edit
import androidx.core.content.pm.PackageInfoCompat
import androidx.preference.PreferenceManager

/**
 * Keeps the version of the app that last ran, so that a start can tell an upgrade from an
 * ordinary launch.
 */
class BuildVersionManager private constructor(private val context: Context) {

    /** The version code the app had when it last started; -1 before its first start. */
    private val lastVersionCode: Long
        get() = PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_LAST_VERSION_CODE, -1)

    private val currentVersionCode: Long
        get() = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    /** Records the running version when it differs from the one that last ran; true on such a change. */
    fun onUpgrade(): Boolean {
        val current = currentVersionCode
        if (lastVersionCode == current) return false
        PreferenceManager.getDefaultSharedPreferences(context).edit { putLong(PREF_LAST_VERSION_CODE, current) }
        return true
    }

    companion object {
        private const val PREF_LAST_VERSION_CODE = "pref_last_version_code"

        @Volatile
        private var instance: BuildVersionManager? = null

        @JvmStatic
        fun getInstance(context: Context): BuildVersionManager =
            instance ?: synchronized(this) {
                instance ?: BuildVersionManager(context.applicationContext).also { instance = it }
            }
    }
}
