package com.calberio.model.core.data.journey

/** A line that trip searches must avoid, with what its badge is drawn from (colours as hex). */
data class AvoidLine(
    val id: String,
    val operatorId: String? = null,
    val name: String?,
    val imageTimestamp: String? = null,
    val imageName: String? = null,
    val mode: String? = null,
    val color: String? = null,
    val textColor: String? = null,
) : java.io.Serializable

/** A stop that trip searches must avoid. */
data class AvoidStop(val id: String, val name: String?) : java.io.Serializable
