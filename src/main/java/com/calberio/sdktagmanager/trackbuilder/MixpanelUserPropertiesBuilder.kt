package com.calberio.sdktagmanager.trackbuilder

import com.calberio.sdktagmanager.SDKTagDelegate

/** New values of the user's Mixpanel properties. */
class MixpanelUserPropertiesBuilder(
    val properties: Map<String, Any>,
) {
    internal fun updateUserProperties(delegate: SDKTagDelegate) {
        delegate.updateUserProperties(properties)
    }
}
