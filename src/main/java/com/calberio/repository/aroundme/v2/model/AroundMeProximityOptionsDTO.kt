/*
 * Converts the proximity options received from the network into the map model: layers, filters and
 * style categories. Entries in mapLayers are split by category, with "STYLE" entries becoming
 * style categories and all others becoming layer categories. Each entry is converted on its own
 * inside a try, so a bad entry is dropped without losing the rest. Filter types resolve their
 * operator ids against the caller's operator map, so that map must already be loaded before
 * conversion.
 */
package com.calberio.repository.aroundme.v2.model

import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.feature.homearoundme.v2.LayerCategory
import com.calberio.model.feature.homearoundme.v2.MapFilter
import com.calberio.model.feature.homearoundme.v2.MapLayer
import com.calberio.model.feature.homearoundme.v2.MapLayerOptions
import com.calberio.model.feature.homearoundme.v2.MapOptions
import com.calberio.model.feature.homearoundme.v2.MapStyle
import com.calberio.model.feature.homearoundme.v2.MapStyleCategory
import com.calberio.model.feature.homearoundme.v2.MapStyleOptions

fun AroundMeProximityOptionsDTO.toModel(
    operators: Map<String, AppNetwork.Operator>,
): MapOptions {
    return MapOptions(
        layers = mapLayers.filterNot { it.category == "STYLE" }.mapNotNull {
            try {
                it.toMapLayer()
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        },
        filters = mapFilters.mapNotNull {
            try {
                it.toModel(operators = operators)
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        },
        styles = mapLayers.filter { it.category == "STYLE" }.mapNotNull {
            try {
                it.toMapStyle()
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
    )
}

fun AroundMeProximityMapFilterDTO.toModel(operators: Map<String, AppNetwork.Operator>): MapFilter? {
    return try {
        MapFilter(
            filters = ProximityFilters(
                category = ProximityFilters.Category.valueOf(category ?: error("No category given")),
                types = types.mapNotNull {
                    try {
                        it.toModel(operators = operators)
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                }
            )
        )
    } catch (e: Throwable) {
        null
    }

}

fun AroundMeProximityFilterTypeDTO.toModel(operators: Map<String, AppNetwork.Operator>): ProximityFilters.Type? {
    return try {
        ProximityFilters.Type.from(
            type = type ?: error("No type given"),
            modes = modes.mapNotNull {
                // Mode strings that fromEnumNullable cannot resolve are skipped; toMap merges
                // duplicates, and every kept mode maps to true.
                Modes.fromEnumNullable(it)?.let { mode -> mode to true }
            }.toMap(),
            operators = this.operators.mapNotNull {
                // Ids missing from the supplied map are dropped; for example ["a","x"] with only
                // "a" known gives {operator a: true}.
                operators[it]?.let { operator -> operator to true }
            }.toMap(),
            label = display,
            true,
        )
    } catch (e: Throwable) {
        Timber.d(e)
        null
    }
}

fun AroundMeProximityMapLayerDTO.toMapStyle(): MapStyleCategory? {
    return try {
        MapStyleCategory(
            category = category ?: error("MapStyleCategory: Category is required"),
            styles = types.mapNotNull {
                try {
                    MapStyleOptions(style = MapStyle.valueOf(it), enabled = false)
                } catch (e: Throwable) {
                    Timber.d(e)
                    null
                }
            }
        )
    } catch (e: Throwable) {
        Timber.d(e)
        null
    }
}

fun AroundMeProximityMapLayerDTO.toMapLayer(): LayerCategory? {
    return try {
        LayerCategory(
            category = category ?: error("LayerCategory: Category is required"),
            types = types.mapNotNull {
                try {
                    val layer = try {
                        MapLayer.valueOf(it)
                    } catch (e: Throwable) {
                        null
                    }
                    // Unknown layer types keep their raw name as label
                    MapLayerOptions(layer = layer, operator = if (layer != null) null else it, enabled = false)
                } catch (e: Throwable) {
                    Timber.d(e)
                    null
                }
            }
        )
    } catch (e: Throwable) {
        Timber.d(e)
        null
    }
}
