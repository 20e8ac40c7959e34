/*
 * Holds one raw map layer: an optional category and its type names.
 */
package com.calberio.repository.aroundme.v2.model

data class AroundMeProximityMapLayerDTO(
    val category: String? = null,
    val types: List<String> = emptyList()
)
