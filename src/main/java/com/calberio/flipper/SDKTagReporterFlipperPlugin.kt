/*
 * Flipper plugin that accepts tag reports with a type, tag and metadata map.
 */
package com.calberio.flipper

import com.facebook.flipper.core.FlipperPlugin

class SDKTagReporterFlipperPlugin : FlipperPlugin {
    fun notify(tagType: String, tag: String, metadata: Map<String, Any?>) = Unit
}
