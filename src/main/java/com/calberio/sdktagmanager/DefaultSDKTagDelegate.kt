package com.calberio.sdktagmanager

import android.content.Context
import com.calberio.log.Timber
import com.calberio.sdktagmanager.tags.ISTag
import java.util.UUID

/**
 * The tracking state that every tracker shares: the device id kept in the app's preferences, the
 * user properties, the extra instances and the debug switch. An event tracked here is written to
 * the log.
 */
open class DefaultSDKTagDelegate(context: Context) : SDKTagDelegate {

    private val prefs = context.getSharedPreferences("sdk_tag_manager", Context.MODE_PRIVATE)
    private val userProperties = mutableMapOf<String, Any?>()
    private val additionalInstances = mutableSetOf<String>()
    private var debug = false

    override fun track(event: String, type: String?, tags: List<ISTag<*>>) {
        val line = "$event${type?.let { " ($it)" }.orEmpty()} ${tags.joinToString { "${it.key}=${it.value}" }}"
        if (debug) Timber.d(line) else Timber.v(line)
    }

    override fun getCustomParams(withInterval: Boolean): List<ISTag<*>> = emptyList()

    override fun getDeviceId(): String =
        prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_ID, it).apply()
        }

    override fun getMode(mapped: String?): String? = mapped?.lowercase()

    override fun getUserProperties(): Map<String, Any?> = userProperties.toMap()

    override fun initDebug(context: Context, enable: Boolean) {
        debug = enable
    }

    override fun registerAdditionalInstance(key: String) {
        additionalInstances += key
    }

    override fun removeAdditionalInstances() {
        additionalInstances.clear()
    }

    override fun updateUserProperties(value: Map<String, Any?>) {
        userProperties.putAll(value)
    }

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}
