/*
 * Turns one map filter into a settings row, choosing the kind of row from the filter's types and
 * wiring the row's callbacks back to that same filter.
 */
package com.calberio.homearoundme.domain.aroundme.v2

import android.content.res.Resources
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.homearoundme.data.category.getCorrespondingMode
import com.calberio.homearoundme.data.category.getNameRes
import com.calberio.model.feature.homearoundme.v2.MapFilter

fun MapFilter.toSettingsItem(
    resources: Resources,
    onItemClicked: (item: SettingsItem, filter: MapFilter) -> Unit,
    onItemCategoryClicked: (item: SettingsItem, filter: MapFilter) -> Unit
): SettingsItem = if (filters.types.any { it.filterable }) {
    SettingsItem.SwitchValue(
        key = filters.category.name,
        mode = filters.category.getCorrespondingMode(),
        title = resources.getString(filters.category.getNameRes()),
        hasOptions = true,
        isSelected = state != MapFilter.FilterState.Disabled,
        subTitle = filters.types.map { it.operators().keys }
            .flatten()
            .takeIf { it.isNotEmpty() }
            ?.joinToString { it.name },
        onClick = { item, _ -> onItemClicked(item, this) },
        onOptionsClicked = { op -> onItemCategoryClicked(op, this) }
    )
} else SettingsItem.Switch(
    key = filters.category.name,
    mode = filters.category.getCorrespondingMode(),
    title = resources.getString(filters.category.getNameRes()),
    isSelected = state != MapFilter.FilterState.Disabled,
    isEnabled = true,
    subTitle = filters.types.map { it.operators().keys }
        .flatten()
        .takeIf { it.isNotEmpty() }
        ?.joinToString { it.name },
    onClick = { item, _ -> onItemClicked(item, this) }
)
