/*
 * Converts a banner response into a Banner, copying every field and requiring id, which throws
 * when it is null.
 */
package com.calberio.webservice.core.data

import com.calberio.model.core.data.transport.Banner

fun BannerResponse.toBanner(): Banner {
    return Banner(
        id = id!!,
        title = title,
        description = description,
        color = color,
        linkType = linkType,
        picto = picto,
        link = link,
        buttonText = buttonText,
        titleColor = titleColor,
        position = position,
    )
}
