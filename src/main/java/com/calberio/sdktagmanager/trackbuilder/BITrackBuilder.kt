package com.calberio.sdktagmanager.trackbuilder

import com.calberio.sdktagmanager.SDKTagDelegate
import com.calberio.sdktagmanager.tags.ISTag

/** An event for the BI collector, with its tags. */
class BITrackBuilder(
    val event: String?,
    var tags: List<ISTag<*>>?,
) {
    internal fun executeTracking(delegate: SDKTagDelegate) {
        delegate.track(event.orEmpty(), null, tags.orEmpty())
    }
}
