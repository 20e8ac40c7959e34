/*
 * Implements the Room TransportDatabase over a support open helper it builds itself, creating all
 * five tables at version 8 when the file is first made. Room takes that helper through
 * createOpenHelper, and the banner and trip-planner DAOs run their SQL on it on the IO dispatcher.
 * Trip-planner reads are a flow over a counter that write, delete and clearAllTables bump; no
 * other table has a flow here.
 */
package com.calberio.repository.core.data.transport

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.calberio.repository.core.data.transport.banners.IgnoredBannerDao
import com.calberio.repository.core.data.transport.disruptions.DisruptionDao
import com.calberio.repository.core.data.transport.home.HomeSettingsDao
import com.calberio.repository.core.data.transport.networkplans.NetworkPlanDao
import com.calberio.repository.core.data.transport.userpreferences.TripPlannerDao
import com.calberio.repository.core.data.transport.userpreferences.model.TripPlannerEntity
import com.calberio.repository.core.util.database.StringListConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The transport database, with the schema its migrations lead to (version 8). Room's code
 * generator does not run in this build, so its DAOs are written over SQLite here; [name] null keeps
 * the database in memory. A flow of a table emits again after each write to it.
 */
class SqliteTransportDatabase(context: Context, name: String? = NAME) : TransportDatabase() {

    /**
     * onCreate runs only for a new file. A file at an older version goes through the empty
     * onUpgrade and keeps its tables as they were.
     */
    private val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(VERSION) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    TABLES.forEach { db.execSQL(it) }
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
    )

    private val tripPlannerChanges = MutableStateFlow(0)

    /**
     * The configuration Room passes is ignored; name and version come from this class's
     * constructor and VERSION.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = helper

    /**
     * The tracker is built with no table names, so it tracks none; trip-planner readers are woken
     * by tripPlannerChanges instead.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this)

    /**
     * The deletes run one by one outside a transaction. If one throws, the earlier tables stay
     * cleared and the counter is not bumped. Afterwards only the trip-planner flow re-reads.
     */
    override fun clearAllTables() {
        listOf("network_plans", "seen_disruptions", "home_cards", "trip_planner", "ignored_banners")
            .forEach { helper.writableDatabase.delete(it, null, null) }
        tripPlannerChanges.value++
    }

    override fun disruptionDao(): DisruptionDao = object : DisruptionDao {}

    override fun networkPlanDao(): NetworkPlanDao = object : NetworkPlanDao {}

    override fun homeSettingsDao(): HomeSettingsDao = object : HomeSettingsDao {}

    override fun ignoredBannersDao(): IgnoredBannerDao = object : IgnoredBannerDao {
        // There is no ORDER BY, so ids come in whatever order SQLite returns them; use closes the
        // cursor.
        override suspend fun selectAll(): List<String> = withContext(Dispatchers.IO) {
            helper.readableDatabase.query("SELECT id FROM ignored_banners").use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
            }
        }

        override suspend fun insert(id: String) = withContext(Dispatchers.IO) {
            // Inserting a known id replaces it, so each id is stored once, and no flow is
            // notified.
            helper.writableDatabase.insert("ignored_banners", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply { put("id", id) })
            // Returns Unit instead of the row id that insert gives.
            Unit
        }
    }

    /**
     * Each call makes a new DAO object, but all of them share the helper and tripPlannerChanges,
     * so a write through one wakes the readers of another.
     */
    override fun tripPlannerDao(): TripPlannerDao = object : TripPlannerDao {
        // Like Room's, the flow emits null while the table has no row.
        override fun read(): Flow<TripPlannerEntity?> =
            tripPlannerChanges.map { readTripPlanner() }.flowOn(Dispatchers.IO)

        // database_id is the primary key, so the same id replaces its row. A new id adds a second
        // row, and read, with LIMIT 1 and no ORDER BY, then shows just one of them.
        override suspend fun write(user: TripPlannerEntity) = withContext(Dispatchers.IO) {
            helper.writableDatabase.insert("trip_planner", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("database_id", user.database_id)
                put("bike_profile", user.bike_profile)
                put("walk_profile", user.walk_profile)
                // The list is stored as one text column and read back by the same converter.
                put("excluded_modes", StringListConverter().toString(user.excluded_modes))
                put("show_accessibility", user.show_accessibility)
                put("wheelchair_accessible", user.wheelchair_accessible)
            })
            tripPlannerChanges.value++
            Unit
        }

        // Empties the table, so read's next emission is null.
        override suspend fun delete() = withContext(Dispatchers.IO) {
            helper.writableDatabase.delete("trip_planner", null, null)
            tripPlannerChanges.value++
            Unit
        }
    }

    /**
     * Columns are read by position in the SELECT's order, and an empty table gives null.
     */
    private fun readTripPlanner(): TripPlannerEntity? =
        helper.readableDatabase.query(
            "SELECT database_id, bike_profile, walk_profile, excluded_modes, show_accessibility, wheelchair_accessible FROM trip_planner LIMIT 1"
        ).use { c ->
            if (!c.moveToFirst()) null else TripPlannerEntity(
                database_id = c.getLong(0),
                bike_profile = c.getString(1),
                walk_profile = c.getString(2),
                excluded_modes = StringListConverter().toList(c.getString(3)),
                show_accessibility = c.getInt(4) != 0,
                wheelchair_accessible = c.getInt(5) != 0
            )
        }

    private companion object {
        const val NAME = "transport.db"
        const val VERSION = 8
        /**
         * order is quoted because it is an SQL keyword. No table refers to another, so the order
         * in which they are created does not matter.
         */
        val TABLES = listOf(
            """CREATE TABLE IF NOT EXISTS network_plans (id INTEGER NOT NULL PRIMARY KEY, label TEXT NOT NULL,
                lastSavedTimestamp INTEGER, link TEXT NOT NULL, lastModifiedAt INTEGER, sizeInMb REAL, source TEXT,
                categoryLabel TEXT, categoryCode INTEGER)""",
            "CREATE TABLE IF NOT EXISTS seen_disruptions (id TEXT PRIMARY KEY NOT NULL, expires_on INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS home_cards (id TEXT PRIMARY KEY NOT NULL, enabled INTEGER NOT NULL, `order` INTEGER NOT NULL)",
            """CREATE TABLE IF NOT EXISTS trip_planner (database_id INTEGER NOT NULL PRIMARY KEY, bike_profile TEXT NOT NULL,
                walk_profile TEXT NOT NULL, excluded_modes TEXT NOT NULL, show_accessibility INTEGER NOT NULL,
                wheelchair_accessible INTEGER NOT NULL)""",
            "CREATE TABLE IF NOT EXISTS ignored_banners (id TEXT NOT NULL PRIMARY KEY)"
        )
    }
}
