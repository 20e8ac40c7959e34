package com.calberio.sdktagmanager.trackbuilder

import com.calberio.sdktagmanager.SDKTagDelegate
import com.calberio.sdktagmanager.tags.ISTag

/**
 * A Xiti event: its name, filed under up to three chapters, its type (page or event) and its
 * tags. A ticketing event goes to the ticketing tracker.
 */
class XitiTrackBuilder(
    val event: String,
    val tags: List<ISTag<*>>?,
) {
    var chapter1: String? = null
    var chapter2: String? = null
    var chapter3: String? = null
    var type: String? = null
    var ticketing: Boolean = false

    internal fun executeTracking(xiti: SDKTagDelegate, xitiTicketing: SDKTagDelegate?) {
        val delegate = if (ticketing) xitiTicketing ?: return else xiti
        val name = listOfNotNull(chapter1, chapter2, chapter3, event).filter { it.isNotEmpty() }.joinToString("::")
        delegate.track(name, type, tags.orEmpty() + delegate.getCustomParams(false))
    }
}
