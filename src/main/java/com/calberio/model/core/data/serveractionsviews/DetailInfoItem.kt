package com.calberio.model.core.data.serveractionsviews

import com.calberio.model.core.data.type.StringResource

/** One titled value of a vehicle's details. */
class DetailInfoItem(titleResource: StringResource, valueResource: StringResource) {
    val title: StringResource = titleResource
    val value: StringResource = valueResource
}
