/*
 * Keeps the around-me filters, layers and styles in three SQLite tables behind a support open
 * helper, and serves them through one hand-written EnabledProximityDao. Every write, through the
 * DAO or runInTransaction, increments the changes counter. Each query flow maps that counter, so
 * it runs its SQL when collected and again after each later write, whatever table that write
 * touched. All reads and writes go to the helper's writable database.
 */
package com.calberio.repository.aroundme.v2

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The around-me map's options kept on the device (filters, layers, styles). The DAO is written
 * over SQLite here, as Room's code generator does not run in this build; its queries are flows
 * that emit again after each change. [name] null keeps the database in memory.
 */
class AroundMeDatabase(context: Context, name: String? = NAME) {

    /**
     * The version is 1 and onUpgrade is empty, so tables are made only in onCreate, which runs for
     * a new database file; raising the version would leave an existing file's tables unchanged.
     */
    private val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                // map_categories gets a generated id because several rows share a category, while
                // layers and styles are keyed by name, one row per name.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS map_categories (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, category TEXT NOT NULL, " +
                            "type TEXT, mode TEXT, operator TEXT, enabled INTEGER NOT NULL, available INTEGER NOT NULL)"
                    )
                    db.execSQL("CREATE TABLE IF NOT EXISTS map_layers (layer TEXT PRIMARY KEY NOT NULL, enabled INTEGER NOT NULL, category TEXT NOT NULL)")
                    db.execSQL("CREATE TABLE IF NOT EXISTS map_styles (style TEXT PRIMARY KEY NOT NULL, enabled INTEGER NOT NULL, category TEXT NOT NULL)")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
    )

    /** Counts the writes, so each query flow reads again after one. */
    private val changes = MutableStateFlow(0L)

    /**
     * The helper is asked on each use, and the first access opens, and if needed creates, the
     * database on the calling thread.
     */
    private val db get() = helper.writableDatabase

    /** Runs [body] in one transaction: all its writes are kept, or none when it throws. */
    fun runInTransaction(body: () -> Unit) {
        // If body throws, endTransaction rolls back, the exception leaves through finally and
        // changes is not bumped here; DAO writes inside body have already bumped it once per
        // write.
        db.beginTransaction()
        try {
            body()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        changes.value++
    }

    /**
     * The flow is cold and queries on the collector's context. Because changes is a StateFlow, a
     * burst of writes can reach a slow collector as a single new count and so as one re-read.
     */
    private fun <T> query(sql: String, vararg args: Any?, row: Cursor.() -> T): Flow<List<T>> = changes.map {
        // Rows are read until moveToNext fails, and use closes the cursor even when row throws.
        db.query(sql, args).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.row() else null }.toList() }
    }

    /**
     * Arguments bind to the ? marks in order, with Booleans bound as 1 or 0. A null argument in an
     * "= ?" test matches no row, since NULL never equals anything in SQL. Changes is bumped even
     * when no row matched.
     */
    private fun write(sql: String, vararg args: Any?) {
        db.execSQL(sql, args)
        changes.value++
    }

    /**
     * SQL NULL reads as null, and the !! at the callers relies on those columns being NOT NULL.
     */
    private fun Cursor.string(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
    private fun Cursor.flag(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0

    private fun Cursor.toFilter() = DbMapFilters(
        id = getLong(getColumnIndexOrThrow("id")),
        category = string("category")!!,
        type = string("type"),
        mode = string("mode"),
        operator = string("operator"),
        enabled = flag("enabled"),
        available = flag("available")
    )

    private val dao = object : EnabledProximityDao {
        override fun getMapFilters(): Flow<List<DbMapFilters>> = query("select * from map_categories") { toFilter() }

        override fun getMapFilter(name: String): Flow<List<DbMapFilters>> =
            query("select * from map_categories where category = ?", name) { toFilter() }

        override fun getMapStyles(): Flow<List<DbMapStyles>> =
            query("select * from map_styles") { DbMapStyles(string("style")!!, flag("enabled"), string("category")!!) }

        override fun getMapLayers(): Flow<List<DbMapLayers>> =
            query("select * from map_layers") { DbMapLayers(string("layer")!!, flag("enabled"), string("category")!!) }

        // With CONFLICT_REPLACE, a filter whose id exists replaces that row. Filter equality
        // ignores id, but the table has no unique key on category, type, mode and operator, so
        // inserting the same filter twice with id 0 stores two rows. Each row bumps changes, so
        // three filters can cause up to three re-reads.
        override fun insertMapFilter(vararg filters: DbMapFilters) = filters.forEach { filter ->
            db.insert("map_categories", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                // Id 0 is no id: SQLite gives the row a new one.
                if (filter.id != 0L) put("id", filter.id)
                put("category", filter.category)
                put("type", filter.type)
                put("mode", filter.mode)
                put("operator", filter.operator)
                put("enabled", filter.enabled)
                put("available", filter.available)
            })
            changes.value++
        }

        // Style is the primary key, so inserting a known style replaces its enabled flag and
        // category; layers below work the same way.
        override fun insertMapStyles(vararg styles: DbMapStyles) = styles.forEach {
            db.insert("map_styles", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("style", it.style); put("enabled", it.enabled); put("category", it.category)
            })
            changes.value++
        }

        override fun insertMapLayers(vararg layers: DbMapLayers) = layers.forEach {
            db.insert("map_layers", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("layer", it.layer); put("enabled", it.enabled); put("category", it.category)
            })
            changes.value++
        }

        // Changes every row of the category, whatever its type, mode or operator.
        override fun setFilterState(category: String, enabled: Boolean) =
            write("update map_categories set enabled = ? where category = ?", enabled, category)

        override fun setMapFilterStateWithType(category: String, type: String, state: Boolean) =
            write("update map_categories set enabled = ? where category = ? and type = ?", state, category, type)

        // When type or mode is null no row changes; rows whose type is null are changed only by
        // the two category-wide updates.
        override fun setMapFilterStateWithType(category: String, type: String?, mode: String?, state: Boolean) =
            write("update map_categories set enabled = ? where category = ? and type = ? and mode = ?", state, category, type, mode)

        override fun setMapFilterStateWithOperator(category: String?, type: String?, operatorName: String?, enabled: Boolean) =
            write("update map_categories set enabled = ? where category = ? and type = ? and operator = ?", enabled, category, type, operatorName)

        // The SQL names mode before type, and the arguments follow that order.
        override fun setMapFilterState(category: String, type: String, mode: String, operator: String, state: Boolean) =
            write("update map_categories set enabled = ? where category = ? and mode = ? and type = ? and operator = ?", state, category, mode, type, operator)

        override fun setMapFilterStateWithCategory(category: String, state: Boolean) =
            write("update map_categories set enabled = ? where category = ?", state, category)

        override fun setStyleState(style: String, enabled: Boolean) =
            write("update map_styles set enabled = ? where style = ?", enabled, style)

        override fun setLayerState(layer: String, enabled: Boolean) =
            write("update map_layers set enabled = ? where layer = ?", enabled, layer)

        // Runs one statement and one bump per name; an unknown name deletes nothing but still
        // wakes every query flow.
        override fun deleteMapStyles(vararg styles: String) = styles.forEach { write("delete from map_styles where style = ?", it) }

        override fun deleteMapLayers(vararg layers: String) = layers.forEach { write("delete from map_layers where layer = ?", it) }

        // Removes only the category's own row, whose type is null, and leaves its type rows in
        // place.
        override fun deleteMapFilter(category: String) =
            write("delete from map_categories where category = ? and type is null", category)

        // Removes the plain type row, and leaves the rows that narrow it by mode or operator.
        override fun deleteMapFilter(category: String, type: String) =
            write("delete from map_categories where category = ? and type = ? and mode is null and operator is null", category, type)

        override fun deleteMapFilterMode(category: String, type: String, mode: String) =
            write("delete from map_categories where category = ? and type = ? and mode = ? and operator is null", category, type, mode)

        override fun deleteMapFilterOp(category: String, type: String, operator: String) =
            write("delete from map_categories where category = ? and type = ? and mode is null and operator = ?", category, type, operator)

        override fun deleteMapFilterModeAndOp(category: String, type: String, mode: String, operator: String) =
            write("delete from map_categories where category = ? and type = ? and mode = ? and operator = ?", category, type, mode, operator)
    }

    fun enabledProximityDao(): EnabledProximityDao = dao

    private companion object {
        const val NAME = "around_me_options.db"
    }
}
