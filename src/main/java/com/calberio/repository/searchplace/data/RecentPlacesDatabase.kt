/*
 * Stores recent places in one SQLite table through a SupportSQLiteOpenHelper that implements
 * PlaceDao by hand. The table is created the first time the helper opens the database. Every
 * method fetches the readable or writable database from the helper on each call. Rows are keyed by
 * place id, so saving the same place again replaces its row instead of adding a second one.
 */
package com.calberio.repository.searchplace.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.calberio.repository.searchplace.data.model.PlaceDb

/**
 * The places the user picked in searches, kept on the device, most recent first. The DAO is
 * written over SQLite here, as Room's code generator does not run in this build.
 */
class RecentPlacesDatabase(context: Context, name: String? = NAME) : PlaceDao {

    /**
     * A null name gives a database kept only in memory, as SupportSQLiteOpenHelper does for a null
     * name. The schema version is 1, and onUpgrade does nothing, so after a version increase the
     * existing table and its rows stay exactly as they were.
     */
    private val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS recent_places (id TEXT NOT NULL PRIMARY KEY, gisTypeId TEXT, type TEXT NOT NULL, " +
                            "name TEXT NOT NULL, city TEXT, postalCode TEXT, lat REAL NOT NULL, lon REAL NOT NULL, categoryId TEXT, " +
                            "modes TEXT NOT NULL, savedAt INTEGER NOT NULL)"
                    )
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
    )

    /**
     * The sequence pulls rows until moveToNext returns false, so an empty table gives an empty
     * list. use closes the cursor even when mapping a row throws.
     */
    override fun selectAll(): List<PlaceDb> =
        helper.readableDatabase.query("SELECT * FROM recent_places ORDER BY savedAt DESC").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.toPlaceDb() else null }.toList()
        }

    /**
     * CONFLICT_REPLACE removes any row with the same id before inserting. Saving a place again
     * therefore moves it to the top of selectAll with its new savedAt.
     */
    override fun insert(place: PlaceDb): Long =
        helper.writableDatabase.insert("recent_places", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
            put("id", place.id)
            put("gisTypeId", place.gisTypeId)
            put("type", place.type)
            put("name", place.name)
            put("city", place.city)
            put("postalCode", place.postalCode)
            put("lat", place.lat)
            put("lon", place.lon)
            put("categoryId", place.categoryId)
            // modes holds the comma-joined mode names made by SearchPlace.toPlaceDb, read back by
            // splitting on commas.
            put("modes", place.modes)
            put("savedAt", place.savedAt)
        })

    /**
     * Returns the number of rows removed, which is 0 when the id is not stored.
     */
    override fun deleteByPlaceId(id: String): Int = helper.writableDatabase.delete("recent_places", "id = ?", arrayOf(id))

    override fun deleteAll() {
        helper.writableDatabase.delete("recent_places", null, null)
    }

    /**
     * Maps SQL NULL to null. getColumnIndexOrThrow throws IllegalArgumentException when the column
     * is missing from the cursor.
     */
    private fun Cursor.text(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

    /**
     * The fields forced with !! match the NOT NULL columns of the table, so any row written
     * through insert has them.
     */
    private fun Cursor.toPlaceDb() = PlaceDb(
        id = text("id")!!,
        gisTypeId = text("gisTypeId"),
        type = text("type")!!,
        name = text("name")!!,
        city = text("city"),
        postalCode = text("postalCode"),
        lat = getDouble(getColumnIndexOrThrow("lat")),
        lon = getDouble(getColumnIndexOrThrow("lon")),
        categoryId = text("categoryId"),
        modes = text("modes")!!,
        savedAt = getLong(getColumnIndexOrThrow("savedAt")),
    )

    companion object {
        const val NAME = "recent_places.db"
    }
}
