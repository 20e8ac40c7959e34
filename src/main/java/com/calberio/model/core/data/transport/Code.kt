package com.calberio.model.core.data.transport

/** An external code of a line or a stop ([type] names the code system). */
data class Code(
    val type: String,
    val value: String,
)
