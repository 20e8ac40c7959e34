/*
 * Keeps favourite places, lines and schedules in three SQLite tables behind one
 * SupportSQLiteOpenHelper, which creates them on first open. Places and lines are written column
 * by column, while a schedule is stored whole as Gson JSON next to its key and order. Every read
 * is sorted by the `order` column. Every write uses CONFLICT_REPLACE, so writing an existing
 * favoriteId overwrites that row; FavoritesManagerImpl relies on this to reorder and update.
 */
package com.`is`.android.favorites.repository.local.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.favorites.domain.ISPlace
import com.`is`.android.favorites.repository.local.db.entity.FavoriteLine
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.local.db.entity.FavoriteSchedule
import com.google.gson.Gson

/**
 * The annotations state the SQL each method stands for; the dao object below runs the same
 * statements by hand.
 */
@Dao
interface FavoritePlaceDao {
    /**
     * Rows come back sorted by the user's order, ascending.
     */
    @Query("SELECT * FROM favorite_places ORDER BY `order`")
    fun selectAll(): List<FavoritePlace>

    /**
     * Writing a favoriteId that already exists replaces that row, so edits and reorders both go
     * through insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(place: FavoritePlace)

    /**
     * Gives the number of rows deleted; FavoritesManagerImpl treats 0 as "no such favourite".
     */
    @Query("DELETE FROM favorite_places WHERE favoriteId = :id")
    fun deleteById(id: String): Int

    @Delete
    fun deleteAll(places: List<FavoritePlace>)
}

/**
 * The user's favourites, kept on the device. The DAO is written over SQLite here, as Room's code
 * generator does not run in this build; [name] null keeps the database in memory.
 */
class FavoritesDatabase(context: Context, name: String? = NAME) {

    /**
     * Schema version 1; the file is created or opened only when readableDatabase or
     * writableDatabase is first used.
     */
    private val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                // Runs once, when the database is first created; IF NOT EXISTS makes a repeat
                // harmless.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // favoriteId is the primary key that CONFLICT_REPLACE matches on; order is
                    // quoted in backticks because it is an SQL keyword.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS favorite_places (favoriteId TEXT NOT NULL PRIMARY KEY, label TEXT, picto TEXT, " +
                            "type TEXT, name TEXT, city TEXT, postCode TEXT, lat REAL, lon REAL, `order` INTEGER NOT NULL)"
                    )
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS favorite_lines (favoriteId TEXT NOT NULL PRIMARY KEY, lineId TEXT NOT NULL, `order` INTEGER NOT NULL, " +
                            "sname TEXT, lname TEXT, color TEXT, textColor TEXT, mode TEXT, subnetworkName TEXT)"
                    )
                    // Only the key and order are columns; the rest of the schedule lives in the
                    // json text.
                    db.execSQL("CREATE TABLE IF NOT EXISTS favorite_schedules (favoriteId TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL, `order` INTEGER NOT NULL)")
                }

                // Nothing is migrated on a version change.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
    )

    private val dao = object : FavoritePlaceDao {
        // Maps rows until moveToNext fails; use closes the cursor even when a row throws, for
        // example when valueOf meets a picto name that Icon lacks.
        override fun selectAll(): List<FavoritePlace> =
            helper.readableDatabase.query("SELECT * FROM favorite_places ORDER BY `order`").use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.toFavoritePlace() else null }.toList()
            }

        override fun insert(place: FavoritePlace) {
            helper.writableDatabase.insert("favorite_places", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("favoriteId", place.favoriteId)
                put("label", place.label)
                put("picto", place.picto?.name)
                put("type", place.type?.name)
                put("name", place.name)
                put("city", place.city)
                put("postCode", place.postCode)
                put("lat", place.lat)
                put("lon", place.lon)
                // ContentValues keys go into the INSERT column list as written, so the backticked
                // name reaches the order column.
                put("`order`", place.order)
            })
        }

        override fun deleteById(id: String): Int = helper.writableDatabase.delete("favorite_places", "favoriteId = ?", arrayOf(id))

        // Deletes one favourite per statement through deleteById; ids with no row are passed over.
        override fun deleteAll(places: List<FavoritePlace>) = places.forEach { deleteById(it.favoriteId) }
    }

    fun favoritePlaceDao(): FavoritePlaceDao = dao

    /** The favourite lines, in the user's order. */
    fun selectFavoriteLines(): List<FavoriteLine> =
        helper.readableDatabase.query("SELECT * FROM favorite_lines ORDER BY `order`").use { cursor ->
            generateSequence {
                // favoriteId and lineId are read with !! because their columns are NOT NULL. A
                // mode name that matches no Modes value becomes null instead of throwing.
                if (cursor.moveToNext()) FavoriteLine(
                    cursor.string("favoriteId")!!, cursor.string("lineId")!!, cursor.getInt(cursor.getColumnIndexOrThrow("order")),
                    cursor.string("sname"), cursor.string("lname"), cursor.string("color"), cursor.string("textColor"),
                    cursor.string("mode")?.let { mode -> Modes.values().firstOrNull { it.name == mode } }, cursor.string("subnetworkName"),
                ) else null
            }.toList()
        }

    /**
     * Replaces any line with the same favoriteId; FavoritesManagerImpl reorders lines by writing
     * each copy back this way.
     */
    fun insertFavoriteLine(line: FavoriteLine) {
        helper.writableDatabase.insert("favorite_lines", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
            put("favoriteId", line.favoriteId)
            // The line's own id goes to lineId, while favoriteId keys the row.
            put("lineId", line.id)
            put("`order`", line.order)
            put("sname", line.sname)
            put("lname", line.lname)
            put("color", line.color)
            put("textColor", line.textColor)
            put("mode", line.mode?.name)
            put("subnetworkName", line.subnetworkName)
        })
    }

    fun deleteFavoriteLine(id: String): Int = helper.writableDatabase.delete("favorite_lines", "favoriteId = ?", arrayOf(id))

    /** The favourite schedules, in the user's order (each kept whole as JSON). */
    fun selectFavoriteSchedules(): List<FavoriteSchedule> =
        helper.readableDatabase.query("SELECT json FROM favorite_schedules ORDER BY `order`").use { cursor ->
            generateSequence { if (cursor.moveToNext()) Gson().fromJson(cursor.getString(0), FavoriteSchedule::class.java) else null }.toList()
        }

    /**
     * The order goes both into the JSON and into its own column. SQL sorts on the column, but a
     * read takes the order from the JSON, so copy(order = 2) stores 2 in both places.
     */
    fun insertFavoriteSchedule(schedule: FavoriteSchedule) {
        helper.writableDatabase.insert("favorite_schedules", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
            put("favoriteId", schedule.favoriteId)
            put("json", Gson().toJson(schedule))
            put("`order`", schedule.order)
        })
    }

    fun deleteFavoriteSchedule(id: String): Int = helper.writableDatabase.delete("favorite_schedules", "favoriteId = ?", arrayOf(id))

    /** Forgets every favourite (the user logged out). */
    fun clearAllTables() {
        // Each table is emptied by its own statement, with no shared transaction.
        helper.writableDatabase.delete("favorite_places", null, null)
        helper.writableDatabase.delete("favorite_lines", null, null)
        helper.writableDatabase.delete("favorite_schedules", null, null)
    }

    fun close() = helper.close()

    /**
     * Looks up the column by name, throwing IllegalArgumentException if it is absent, and gives
     * null for SQL NULL.
     */
    private fun Cursor.string(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
    /**
     * Checking isNull first keeps a missing lat or lon null instead of the 0.0 that getDouble
     * would give.
     */
    private fun Cursor.double(column: String): Double? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getDouble(it) }

    /**
     * picto and type are stored as enum names and read back with valueOf; the order column is read
     * by its plain name "order".
     */
    private fun Cursor.toFavoritePlace() = FavoritePlace(
        favoriteId = string("favoriteId")!!,
        label = string("label"),
        picto = string("picto")?.let { FavoritePlace.Icon.valueOf(it) },
        type = string("type")?.let { ISPlace.Type.valueOf(it) },
        name = string("name"),
        city = string("city"),
        postCode = string("postCode"),
        lat = double("lat"),
        lon = double("lon"),
        order = getInt(getColumnIndexOrThrow("order")),
    )

    companion object {
        // The file name used when the constructor gets no name.
        const val NAME = "favorites.db"
    }
}
