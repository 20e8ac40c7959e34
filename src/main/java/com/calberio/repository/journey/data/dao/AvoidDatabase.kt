/*
 * Stores avoided lines and stops in a SQLite file, avoid.db unless another name is given, opened
 * through the framework helper. Both DAO objects go through three private helpers that take the
 * table name, so the two tables share the same insert, read and delete code. Calls run on the
 * caller's thread, because nothing here switches dispatcher.
 */
package com.calberio.repository.journey.data.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * The lines and stops that trip searches avoid, kept on the device. The DAOs are written over
 * SQLite here, as Room's code generator does not run in this build.
 */
class AvoidDatabase(context: Context, name: String? = NAME) {

    private val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS avoid_lines (id TEXT NOT NULL PRIMARY KEY, name TEXT)")
                    db.execSQL("CREATE TABLE IF NOT EXISTS avoid_stops (id TEXT NOT NULL PRIMARY KEY, name TEXT)")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
    )

    /**
     * CONFLICT_REPLACE replaces the row with the same id, matching the DAOs' REPLACE strategy. A
     * null name is stored as NULL.
     */
    private fun insert(table: String, id: String, name: String?) {
        helper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
            put("id", id)
            put("name", name)
        })
    }

    /**
     * Reads id at index 0 and name at index 1, the order that the AvoidLineDb and AvoidStopDb
     * constructors take. use closes the cursor.
     */
    private fun <T> selectAll(table: String, make: (String, String?) -> T): List<T> =
        helper.readableDatabase.query("SELECT id, name FROM $table").use { cursor ->
            generateSequence { if (cursor.moveToNext()) make(cursor.getString(0), cursor.getString(1)) else null }.toList()
        }

    /**
     * The id is bound as an argument. The table name comes from the fixed names in the DAO objects
     * below.
     */
    private fun delete(table: String, id: String) {
        helper.writableDatabase.delete(table, "id = ?", arrayOf(id))
    }

    /**
     * Each call builds a new DAO object, but every one of them shares this instance's helper and
     * so the same database.
     */
    fun avoidLineDao(): AvoidLineDao = object : AvoidLineDao {
        override fun insert(line: AvoidLineDb) = insert("avoid_lines", line.id, line.name)
        override fun selectAll() = selectAll("avoid_lines", ::AvoidLineDb)
        override fun deleteAvoidItemById(id: String) = delete("avoid_lines", id)
    }

    fun avoidStopDao(): AvoidStopDao = object : AvoidStopDao {
        override fun insert(stop: AvoidStopDb) = insert("avoid_stops", stop.id, stop.name)
        override fun selectAll() = selectAll("avoid_stops", ::AvoidStopDb)
        override fun deleteAvoidItemById(id: String) = delete("avoid_stops", id)
    }

    companion object {
        const val NAME = "avoid.db"
    }
}
