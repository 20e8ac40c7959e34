package com.calberio.model.route.transitpass

import com.calberio.model.core.data.transport.Modes

/** The network's transit passes that a user may hold: the public transport ones and those of the other mobility services. */
data class TransitPasses(
    val publicTransit: TransitPassSet? = null,
    val msp: TransitPassSet? = null
)

/** A category of transit passes, at its [level] in the tree: its own passes and its sub-categories. */
data class TransitPassSet(
    val name: String? = null,
    val level: Int = 0,
    val description: String? = null,
    val informationLink: String? = null,
    val items: List<TransitPass> = emptyList(),
    val categories: List<TransitPassSet> = emptyList()
)

/** One transit pass; [enabled] while the user holds it. */
data class TransitPass(
    val id: String,
    val name: String? = null,
    val enabled: Boolean = false,
    val informationLink: String? = null,
    val mode: Modes? = null
)
