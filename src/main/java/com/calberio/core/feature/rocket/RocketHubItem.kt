/*
 * Base for hub items: each has an id, and Clickable items expose an optional Action with a tag.
 */
package com.calberio.core.feature.rocket

import com.calberio.model.core.util.adapters.DiffComparator

abstract class RocketHubItem : DiffComparator<RocketHubItem> {
    abstract val id: String

    interface Clickable {
        val action: Action?
    }

    abstract class Action {
        abstract val tag: String?
    }
}
