/*
 * Groups a transport line's identity, display colours and Modes value with its mode lists and
 * codes. Only the disruption recap has a default (null), so every other field must be passed.
 */
package com.calberio.model.core.data.transport

data class Line(
    val operatorId: String,
    val id: String,
    val sName: String,
    val lName: String?,
    val imageTimestamp: String?,
    val imageName: String?,
    val mode: Modes,
    val subNetwork: SubNetwork,
    val color: String,
    val textColor: String?,
    val scheduleSearchModes: List<String>,
    val favoriteModes: List<String>,
    val codes: List<Code>,
    val hasTwitter: Boolean,
    val disruptions: DisruptionRecap? = null
)
