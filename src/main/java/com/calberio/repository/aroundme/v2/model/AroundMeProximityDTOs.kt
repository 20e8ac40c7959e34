package com.calberio.repository.aroundme.v2.model

/** The around-me map's options as stored: its layers and styles ([mapLayers]) and filters. */
data class AroundMeProximityOptionsDTO(
    val mapLayers: List<AroundMeProximityMapLayerDTO> = emptyList(),
    val mapFilters: List<AroundMeProximityMapFilterDTO> = emptyList(),
)

/** A filter category (a ProximityFilters.Category name) and its kinds of places. */
data class AroundMeProximityMapFilterDTO(
    val category: String? = null,
    val types: List<AroundMeProximityFilterTypeDTO> = emptyList(),
)

/** A kind of place (a ProximityFilters.Type name), its modes and operators, and its display name. */
data class AroundMeProximityFilterTypeDTO(
    val type: String? = null,
    val modes: List<String> = emptyList(),
    val operators: List<String> = emptyList(),
    val display: String? = null,
)
