package com.calberio.core.feature.rocket

/**
 * Equality is by reference, not by the items list.
 */
class OpenBottomMenu(
    val items: List<RocketBottomSheetMenuItem>,
    override val tag: String?
) : RocketHubItem.Action()
