package com.calberio.repository.aroundme.v2

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.transport.Modes

/**
 * One stored around-me filter: a category, or one of its types, narrowed to a mode and/or an
 * operator, and whether the user shows it. Two rows are the same filter whatever their id and
 * state, so syncing with the options keeps the user's choice.
 */
@Entity(tableName = "map_categories")
data class DbMapFilters(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val category: String,
    val type: String?,
    val mode: String?,
    val operator: String?,
    val enabled: Boolean,
    val available: Boolean
) {
    /** Whether the row may be shown (its mode or operator is available). */
    val displayable: Boolean get() = available

    override fun equals(other: Any?): Boolean = other is DbMapFilters && key == other.key

    override fun hashCode(): Int = key.hashCode()

    private val key get() = listOf(category, type, mode, operator)
}

/** A stored map layer (traffic, bike lanes…) of a layer category, and whether it is shown. */
@Entity(tableName = "map_layers")
data class DbMapLayers(@PrimaryKey val layer: String, val enabled: Boolean, val category: String)

/** A stored map style (plan, satellite…) of a style category, and whether it is the one used. */
@Entity(tableName = "map_styles")
data class DbMapStyles(@PrimaryKey val style: String, val enabled: Boolean, val category: String)

/** One row of a category's sublevel screen. */
data class SublevelOptions(
    val category: ProximityFilters.Category,
    val enabled: Boolean,
    val mode: Modes?,
    val modeProximity: String?,
    val subList: List<ProximityFilters.Type>,
    val enable: Boolean
)

/** The block's result, or null when it throws. */
internal inline fun <T, R> T.runCatchingOrNull(block: T.() -> R): R? = try {
    block()
} catch (e: Exception) {
    null
}
