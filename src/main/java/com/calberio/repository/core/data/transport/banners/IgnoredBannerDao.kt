/*
 * Records which banner ids the user has dismissed, in a one-table SQLite database.
 * IgnoredBannersDatabase opens that database through a framework open helper, which creates the
 * table on first open. Its dao object implements the Room-annotated interface by hand and moves
 * each call onto the IO dispatcher. Because id is the primary key and inserts replace on conflict,
 * dismissing the same banner twice leaves one row.
 */
package com.calberio.repository.core.data.transport.banners

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Dao
import androidx.room.Query
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The ids of the banners that the user dismissed. */
@Dao
interface IgnoredBannerDao {
    @Query("SELECT id FROM ignored_banners")
    suspend fun selectAll(): List<String>

    @Query("INSERT OR REPLACE INTO ignored_banners (id) VALUES (:id)")
    suspend fun insert(id: String)
}

/**
 * The dismissed banners, kept on the device. The DAO is written over SQLite here, as Room's code
 * generator does not run in this build; [name] null keeps the database in memory.
 */
class IgnoredBannersDatabase(context: Context, name: String? = NAME) {

    /**
     * The helper does not open the file here; the first readableDatabase or writableDatabase
     * access opens it and runs onCreate on a new file.
     */
    private val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS ignored_banners (id TEXT NOT NULL PRIMARY KEY)")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
    )

    val dao: IgnoredBannerDao = object : IgnoredBannerDao {
        override suspend fun selectAll(): List<String> = withContext(Dispatchers.IO) {
            // use closes the cursor even if reading throws. The sequence ends at the first false
            // moveToNext, so an empty table gives an empty list.
            helper.readableDatabase.query("SELECT id FROM ignored_banners").use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
            }
        }

        override suspend fun insert(id: String) = withContext(Dispatchers.IO) {
            // CONFLICT_REPLACE gives the same effect as the interface's INSERT OR REPLACE. The
            // returned row id is dropped, and the block yields Unit.
            helper.writableDatabase.insert("ignored_banners", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply { put("id", id) })
            Unit
        }
    }

    private companion object {
        const val NAME = "ignored_banners.db"
    }
}
