/*
 * Holds one banner's display content and link data. The two has-checks treat null and empty
 * strings alike. The companion constants name the link types that a source-only IntDef allows.
 */
package com.calberio.model.core.data.transport

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

data class Banner(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    @Deprecated(message = "deprecated server side") var color: String? = null,
    val linkType: Int = BANNER_LINK_TYPE_NONE,
    var picto: String? = null,
    val link: String? = null,
    val buttonText: String? = null,
    val titleColor: String? = null,
    val position: Int? = null
) {
    /**
     * Both checks return false for null and for "", so an empty button text or link counts as
     * absent.
     */
    fun hasButtonText(): Boolean = !buttonText.isNullOrEmpty()
    fun hasLink(): Boolean = !link.isNullOrEmpty()


    /**
     * Lint uses this annotation to flag ints other than 0, 1 or 2 where it is applied; it leaves
     * nothing at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(BANNER_LINK_TYPE_NONE, BANNER_LINK_TYPE_WEB, BANNER_LINK_TYPE_INTERNAL)
    annotation class BannerLinkType {
    }

    companion object {
        const val BANNER_LINK_TYPE_NONE = 0
        const val BANNER_LINK_TYPE_WEB = 1
        const val BANNER_LINK_TYPE_INTERNAL = 2
    }
}
