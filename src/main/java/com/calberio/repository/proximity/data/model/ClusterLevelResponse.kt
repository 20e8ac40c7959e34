/*
 * Builds a ClusterLevel from the response, pairing the first two entries of small and full.
 */
package com.calberio.repository.proximity.data.model

import com.calberio.webservice.core.data.layouts.toProximityType

fun ClusterLevelResponse.toClusterLevel(): ClusterLevel {
    // Fails if type is null, or if small or full has fewer than two entries.
    return ClusterLevel(
        type = this.type!!.toProximityType(this.modes),
        small = Pair(this.small[0], this.small[1]),
        full = Pair(this.full[0], this.full[1])
    )
}
