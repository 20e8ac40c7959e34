/*
 * Holds a property map and, once mixpanel is called, a Mixpanel builder over that map.
 * updateUserProperties then applies the builder to the given delegate and does nothing if either
 * is missing.
 */
package com.calberio.sdktagmanager

import com.calberio.sdktagmanager.trackbuilder.MixpanelUserPropertiesBuilder

class UserPropertiesBuilder(
    val properties: Map<String, Any>
) {

    private var _mixpanel: MixpanelUserPropertiesBuilder? = null

    fun mixpanel(block: MixpanelUserPropertiesBuilder.() -> Unit = {}) {
        _mixpanel = MixpanelUserPropertiesBuilder(
            properties
        ).apply(block)
    }

    fun updateUserProperties(mixPanelDelegate: SDKTagDelegate?){
        mixPanelDelegate?.apply {
            _mixpanel?.updateUserProperties(this)
        }
    }
}
