package com.calberio.model.core.data.journey

/** A line that trip searches must avoid. */
data class AvoidLine(val id: String, val name: String?) : java.io.Serializable

/** A stop that trip searches must avoid. */
data class AvoidStop(val id: String, val name: String?) : java.io.Serializable
