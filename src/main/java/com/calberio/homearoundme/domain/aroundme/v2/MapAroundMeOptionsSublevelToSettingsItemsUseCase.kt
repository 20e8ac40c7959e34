/*
 * Builds the rows for one category's sub-level settings from the stored filters. The first row is
 * an enable-all switch, followed by one switch per displayable filter. Each response from the
 * store stream is mapped again, so the rows follow changes to the stored filters. Each row's key,
 * title and icon come from the filter's mode, else its network operator, else its parsed type.
 */
package com.calberio.homearoundme.domain.aroundme.v2

import android.content.res.Resources
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.calberio.core.data.transport.getCapitalizedModeName
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.core.utilities.uicomponents.data.SettingsItem.Icon
import com.calberio.core.utilities.uicomponents.data.SettingsItem.Switch
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.type.getColorRes
import com.calberio.homearoundme.data.type.getIconRes
import com.calberio.homearoundme.data.type.getNameRes
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.feature.homearoundme.v2.MapFilter
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import com.calberio.repository.aroundme.v2.DbMapFilters
import com.`is`.android.sharedextensions.mapData
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow

class MapAroundMeOptionsSublevelToSettingsItemsUseCase(
    private val resources: Resources,
    private val repository: AroundMeV2Repository,
    private val appNetworkManager: AppNetworkManager,
) {
    /**
     * The enable-all row calls onToggleWholeCategory with the category, and each filter row calls
     * onClick with its own stored filter.
     */
    operator fun invoke(
        category: Category,
        onToggleWholeCategory: (switch: SettingsItem, category: Category) -> Unit,
        onClick: (switch: SettingsItem, filter: DbMapFilters) -> Unit
    ): Flow<StoreResponse<List<SettingsItem>>> {
        // The request is keyed by the category name, and refresh is false, so no fresh fetch is
        // forced.
        return repository.getRawSubLevel().stream(StoreRequest.cached(category.name, false)).mapData {
            // enable all / disable all switch
            val state = when {
                // Because all() is true for an empty list, a category with no filters counts as
                // Enabled. For example, three filters with one enabled give PartiallyDisabled.
                it.all { item -> item.enabled } -> MapFilter.FilterState.Enabled
                it.none { item -> item.enabled } -> MapFilter.FilterState.Disabled
                else -> MapFilter.FilterState.PartiallyDisabled
            }
            val correspondingItem = Switch(
                key = "enable-all",
                title = resources.getString(R.string.proximity_v3_trip_options_enable_all),
                isSelected = state != MapFilter.FilterState.Disabled,
                onClick = { switch, _ -> onToggleWholeCategory(switch, category) }
            )

            // Non-displayable filters are dropped, but the enable-all row always comes first, even
            // when no filter remains.
            listOf(correspondingItem) + it.filterNot { mapFilter -> !mapFilter.displayable }.map { mapFilter ->
                val correspondingOperator = appNetworkManager.network.brands[mapFilter.operator]
                val mode = Modes.fromEnumNullable(mapFilter.mode)
                // A type value that fails to parse is treated as no type, so that row has no type
                // icon or name instead of failing the whole stream.
                val type = try {
                    mapFilter.type?.let {
                        ProximityFilters.Type.from(it, emptyMap(), emptyMap())
                    }
                } catch (e: Throwable) {
                    null
                }
                // The key falls back from the mode name to the operator, then to the type's class
                // name, then to a generated number.
                Switch(
                    key = mode?.name
                        ?: mapFilter.operator
                        ?: type?.let {
                            it::class.simpleName
                        }
                        ?: Random(15).nextInt().toString(),
                    title = when {
                        // The title uses the same priority as the key. It is the mode's
                        // capitalized name, else the brand name, else the type's name resource,
                        // else an empty string.
                        mode != null -> mode.getCapitalizedModeName(resources)
                        correspondingOperator != null -> correspondingOperator.name
                        else -> type?.getNameRes()?.let { resources.getString(it) }.orEmpty()
                    },
                    logoUrl = correspondingOperator?.logoUrl,
                    mode = mode,
                    // the operator logo, when present, replaces the type icon
                    icon = type?.let {
                        // This draws a white type glyph on a circle background tinted with the
                        // type's color, or a transparent background when the type has no color.
                        Icon(
                            it.getIconRes(),
                            R.color.white,
                            R.drawable.ic_mode_circle,
                            it.getColorRes() ?: android.R.color.transparent
                        )
                    }.takeIf { correspondingOperator?.logoUrl == null },
                    isSelected = mapFilter.enabled,
                    isEnabled = true,
                    onClick = { item, _ ->
                        onClick(item, mapFilter)
                    }
                )
            }
        }
    }
}
