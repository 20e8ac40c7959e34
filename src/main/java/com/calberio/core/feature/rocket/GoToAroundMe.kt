/*
 * Action carrying a proximity filter category and an optional tag.
 */
package com.calberio.core.feature.rocket

import com.calberio.model.core.data.layouts.ProximityFilters

class GoToAroundMe(
    val selectionType: ProximityFilters.Category,
    override val tag: String?
) : RocketHubItem.Action()
