/*
 * The calls a tracker answers: sending an event with its type and tags, giving its own extra tags,
 * a device id, a mode and user properties, switching debug, and keeping extra instance keys.
 */
package com.calberio.sdktagmanager

import android.content.Context
import com.calberio.sdktagmanager.tags.ISTag

/** One tracker (Xiti, Mixpanel, BI) that [SDKTagManager] hands its events to. */
interface SDKTagDelegate {
    fun track(event: String, type: String?, tags: List<ISTag<*>>)
    fun getCustomParams(withInterval: Boolean): List<ISTag<*>>
    fun getDeviceId(): String?
    fun getMode(mapped: String?): String?
    fun getUserProperties(): Map<String, Any?>
    fun initDebug(context: Context, enable: Boolean)
    fun registerAdditionalInstance(key: String)
    fun removeAdditionalInstances()
    fun updateUserProperties(value: Map<String, Any?>)
}
