/*
 * Turns the around-me map options fetched as a flow into a flat list of settings rows for a
 * settings screen, wrapped in StoreResponse. Each emission passes through toSettingsItemList,
 * which builds header-plus-button sections for filters, styles and layers. It then passes through
 * groupButtonsTogether, which folds consecutive circle buttons into one list item per group id.
 * The click lambdas passed to invoke are captured in each button, so the UI calls back with the
 * item and its option.
 */
package com.calberio.homearoundme.domain.aroundme.v2

import android.content.res.Resources
import com.dropbox.android.external.store4.StoreResponse
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.homearoundme.R
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.type.StringResource
import com.calberio.model.feature.homearoundme.v2.MapFilter
import com.calberio.model.feature.homearoundme.v2.MapLayer
import com.calberio.model.feature.homearoundme.v2.MapOptions
import com.calberio.model.feature.homearoundme.v2.MapStyle
import com.`is`.android.sharedextensions.mapData
import com.`is`.android.sharedextensions.replace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.internal.toImmutableList

class MapAroundMeOptionsToSettingsItemsUseCase(
    private val fetch: FetchAroundMeOptionsUseCase
) {

    /**
     * Callers supply Resources and the brands map keyed by operator id, used for layer names and
     * logos, on every call. Each call builds a new flow from fetch.
     */
    operator fun invoke(
        resources: Resources,
        brands: Map<String, AppNetwork.Operator>,
        onFilterClicked: (SettingsItem, MapFilter) -> Unit,
        onFilterCategoryClicked: (SettingsItem, MapFilter) -> Unit,
        onStyleClicked: (SettingsItem, MapStyle) -> Unit,
        onLayerClicked: (SettingsItem, MapLayer?, operator: String?) -> Unit
    ): Flow<StoreResponse<List<SettingsItem>>> {
        // Repeated equal responses are dropped here, so the lists are not rebuilt and re-emitted
        // for identical data.
        return fetch()
            .distinctUntilChanged()
            .mapData {
                toSettingsItemList(
                    mapOptions = it,
                    resources,
                    brands,
                    onFilterClicked,
                    onFilterCategoryClicked,
                    onStyleClicked,
                    onLayerClicked
                )
            }
            .groupButtonsTogether()

    }

    /**
     * Result order is the filters section, then styles, then layers; each section comes from the
     * MapOptions lists in their given order.
     */
    private fun toSettingsItemList(
        mapOptions: MapOptions,
        resources: Resources,
        brands: Map<String, AppNetwork.Operator>,
        onFilterClicked: (SettingsItem, MapFilter) -> Unit,
        onFilterCategoryClicked: (SettingsItem, MapFilter) -> Unit,
        onStyleClicked: (SettingsItem, MapStyle) -> Unit,
        onLayerClicked: (SettingsItem, MapLayer?, operator: String?) -> Unit
    ): List<SettingsItem> {
        // Each filter becomes a single row through the toSettingsItem extension, with both filter
        // callbacks passed along.
        val filters = mapOptions
            .filters
            .map {
                it.toSettingsItem(
                    resources,
                    onFilterClicked,
                    onFilterCategoryClicked
                )
            }

        val styles = mapOptions
            .styles
            .mapNotNull { mapStyleCategory ->
                runCatching {
                    // A category name that matches no LayerCategories entry makes valueOf throw;
                    // runCatching turns that into null, so mapNotNull drops the whole category.
                    LayerCategories.valueOf(mapStyleCategory.category)
                }.getOrNull()
                    ?.let {
                        // The header id is the string resource id turned into a number string, not
                        // the resolved text.
                        SettingsItem.Header(
                            it.titleRes.toString(),
                            StringResource(it.titleRes)
                        )
                    }
                    ?.let { headerItem ->
                        mapStyleCategory
                            .styles
                            .map { mapStyleOptions ->
                                val parsed = StyleTypes.from(mapStyleOptions.style)
                                // The category name is the second argument, which
                                // groupButtonsTogether reads as groupId, so every style in a
                                // category lands in one circle list.
                                SettingsItem.CheckableCircleButton(
                                    mapStyleOptions.style.name,
                                    mapStyleCategory.category,
                                    SettingsItem.Icon(parsed.drawable, 0, 0, 0),
                                    resources.getString(parsed.description),
                                    mapStyleOptions.enabled,
                                    null,
                                    false
                                ) { onStyleClicked(it, mapStyleOptions.style) }
                            }
                            .takeIf { it.isNotEmpty() }
                            ?.let { items ->
                                listOf(headerItem) + items
                            }
                    }
            }
            .flatten()

        val layers = mapOptions
            .layers
            .mapNotNull { mapLayerCategory ->
                runCatching {
                    // Layer categories are checked against the same enum as styles, so unknown
                    // names are dropped here too.
                    LayerCategories.valueOf(mapLayerCategory.category)
                }.getOrNull()
                    ?.let {
                        SettingsItem.Header(
                            it.titleRes.toString(),
                            StringResource(it.titleRes)
                        )
                    }
                    ?.let { headerItem ->
                        mapLayerCategory
                            .types
                            .mapIndexed { i, mapLayerOptions ->
                                val parsedLayer = mapLayerOptions.layer?.let { LayerTypes.from(it) }
                                // Layers without a known type are labelled with their operator's name
                                val name = when (parsedLayer) {
                                    // If the operator is null or missing from brands, the label is
                                    // an empty string.
                                    null -> brands[mapLayerOptions.operator]?.name ?: ""
                                    else -> resources.getString(parsedLayer.description)
                                }
                                // The id falls back from layer name to operator to the index. For
                                // example, a third entry with no layer and no operator gets the id
                                // "2".
                                SettingsItem.CheckableCircleButton(
                                    mapLayerOptions.layer?.name ?: mapLayerOptions.operator ?: i.toString(),
                                    mapLayerCategory.category,
                                    parsedLayer?.let { SettingsItem.Icon(it.drawable, 0, 0, 0) },
                                    name,
                                    mapLayerOptions.enabled,
                                    brands[mapLayerOptions.operator]?.logoUrl,
                                    false
                                ) { onLayerClicked(it, mapLayerOptions.layer, mapLayerOptions.operator) }
                            }
                            .takeIf { it.isNotEmpty() }
                            ?.let { items ->
                                listOf(headerItem) + items
                            }
                    }
            }
            .flatten()


        // The "enabled modes" header is added only when at least one filter exists. Style and
        // layer sections bring their own headers.
        return listOfNotNull(
            SettingsItem.Header(
                text = R.string.proximity_v3_trip_options_enabled_modes.toString(),
                textStringResource = StringResource(R.string.proximity_v3_trip_options_enabled_modes)
            ).takeIf { filters.isNotEmpty() }
        ) + filters + styles + layers
    }

    // Gathers circle buttons sharing a group id into a single CheckableCircleList
    private fun Flow<StoreResponse<List<SettingsItem>>>.groupButtonsTogether(): Flow<StoreResponse<List<SettingsItem>>> =
        mapData { items ->
            items.fold(mutableListOf<SettingsItem>()) { acc, settingsItem ->
                if (settingsItem is SettingsItem.CheckableCircleButton) {
                    // Only an earlier list with the same group id is reused. If a style and a
                    // layer share a category name, the layer buttons join the style list, and the
                    // second header stays with no buttons under it.
                    val list = acc.firstOrNull {
                        it is SettingsItem.CheckableCircleList && it.groupId == settingsItem.groupId
                    } as? SettingsItem.CheckableCircleList

                    // A new group is added where its first button would have stood. For example,
                    // [Header A, Btn X, Btn X, Header B, Btn Y] becomes [Header A, List X(2),
                    // Header B, List Y].
                    val group = list ?: SettingsItem.CheckableCircleList(
                        "circlelist-" + settingsItem.groupId,
                        settingsItem.groupId,
                        emptyList()
                    ).also {
                        acc.add(it)
                    }
                    // The stored list is swapped for a copy with this button appended at the end,
                    // which keeps the input order inside each group.
                    acc.replace(group.copy(items = group.items + settingsItem)) {
                        it is SettingsItem.CheckableCircleList && it.groupId == group.groupId
                    }.toMutableList()
                } else {
                    // Rows that are not buttons, such as headers and filter rows, are appended
                    // unchanged in their original order.
                    acc.apply {
                        add(settingsItem)
                    }
                }
            }.toImmutableList()
        }

}
