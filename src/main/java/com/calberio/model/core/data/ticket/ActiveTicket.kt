/*
 * Holds an active ticket's numeric id, its label and its numbervalidated value.
 */
package com.calberio.model.core.data.ticket

data class ActiveTicket(
    val id: Int,
    val label: String,
    val numbervalidated: Int
)
