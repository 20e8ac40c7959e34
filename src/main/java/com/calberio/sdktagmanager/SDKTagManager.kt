/*
 * Routes analytics calls from app code to up to four optional delegates and an optional Flipper
 * plugin. Tracking builds a TrackBuilder from a DSL block and passes it every delegate.
 * User-property updates reach only the Mixpanel delegate, while debug setup, mode lookup and
 * custom params go only to the Xiti delegates. Calls aimed at a null delegate do nothing.
 */
package com.calberio.sdktagmanager

import android.content.Context
import com.calberio.log.Timber
import com.calberio.flipper.SDKTagReporterFlipperPlugin

class SDKTagManager(
    private val xitiDelegate: SDKTagDelegate?,
    private val xitiTicketingDelegate: SDKTagDelegate?,
    @get:JvmName("mixpanelDelegate") val mixpanelDelegate: SDKTagDelegate?,
    private val biDelegate: SDKTagDelegate?,
    private val flipperPlugin: SDKTagReporterFlipperPlugin? = null,
) {
    companion object {
        const val xitiDelegateName = "XitiDelegate"
        const val xitiTicketingDelegateName = "XitiTicketingDelegate"
        const val mixpanelDelegateName = "MixpanelDelegate"
        const val biDelegateName = "BIDelegate"
    }

    /**
     * Works like the named overload with an empty event name, which sub-builders made without
     * their own name inherit.
     */
    fun track(block: TrackBuilder.() -> Unit) {
        track("", block)
    }

    fun updateUserProperties(
        value: Map<String, Any>,
        block: UserPropertiesBuilder.() -> Unit
    ) {
        UserPropertiesBuilder(value).apply(block).updateUserProperties(mixpanelDelegate)
    }

    fun track(event: String, block: TrackBuilder.() -> Unit) {
        TrackBuilder(event).apply(block).executeTracking(
            xitiDelegate,
            xitiTicketingDelegate,
            mixpanelDelegate,
            biDelegate,
            flipperPlugin
        )
    }

    /** Reports an exception that a screen caught: it is logged. */
    fun exception(throwable: Throwable) {
        Timber.w(throwable)
    }

    fun registerAdditionalMixpanelInstance(mixpanelKey: String) {
        mixpanelDelegate?.registerAdditionalInstance(mixpanelKey)
    }

    fun removeAdditionalMixpanelInstances() {
        mixpanelDelegate?.removeAdditionalInstances()
    }

    fun initDebug(context: Context, enable: Boolean) {
        xitiDelegate?.apply {
            initDebug(context, enable)
        }

        xitiTicketingDelegate?.apply {
            initDebug(context, enable)
        }
    }

    fun getMode(
        mapped: String?
    ): String? {
        return xitiDelegate?.getMode(mapped)
    }

    /**
     * Returns the text after the first colon, or null for null input or no colon: "A:B" gives "B",
     * "a:b:c" gives "b:c", and "abc" gives null.
     */
    fun getMainLine(subLine: String?): String? {
        if (subLine != null) {
            val colonIndex = subLine.indexOf(':');
            return subLine.substring(colonIndex + 1).takeIf { colonIndex != -1 }
        }
        return null
    }

    fun getMainLineOrEmpty(subLine: String?): String {
        return getMainLine(subLine).orEmpty()
    }

    /**
     * Falls back to an empty list when there is no Xiti delegate.
     */
    fun getCustomParams() = xitiDelegate?.getCustomParams(false) ?: emptyList()

    fun getXitiDelegate() = xitiDelegate

    fun getXitiTicketingDelegate() = xitiTicketingDelegate

    fun getMixpanelDelegate() = mixpanelDelegate

    fun getBiDelegate() = biDelegate
}
