/*
 * Stores the signed-in user, its ride-sharing rating and its vehicles in three SQLite tables
 * behind the UserDao interface. Every write goes through change, which runs the SQL on the IO
 * dispatcher and then bumps a counter. Every read flow maps that counter to a fresh query, so a
 * collector gets the current rows at once and again after each write. The tables are created on
 * first open, and the schema stays at version 1.
 */
package com.calberio.repository.authentication.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.calberio.repository.authentication.data.model.RideSharingAndVehicleEntity
import com.calberio.repository.authentication.data.model.RideSharingEntity
import com.calberio.repository.authentication.data.model.RideSharingVehicleEntity
import com.calberio.repository.authentication.data.model.UserAndRideSharingEntity
import com.calberio.repository.authentication.data.model.UserEntity
import com.calberio.repository.core.util.database.StringListConverter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The signed-in user's account, kept on the device. Room's code generator does not run in this
 * build, so [UserDao] is written over SQLite here; [name] null keeps the database in memory. The
 * user's flows emit again after each write.
 */
class AuthenticationDatabase(context: Context, name: String? = NAME) {

    /**
     * The helper opens the database on the first use of readableDatabase or writableDatabase, not
     * when this class is built.
     */
    private val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // The user row is keyed by its text id. The pass ids are one NOT NULL text
                    // column, written and read through StringListConverter.
                    db.execSQL(
                        """CREATE TABLE IF NOT EXISTS user (id TEXT NOT NULL PRIMARY KEY, email TEXT, phone TEXT,
                        firstName TEXT, lastName TEXT, birthdate INTEGER, address TEXT, postalCode TEXT, city TEXT,
                        imageUrl TEXT, communityId TEXT, registeredTransitPassesIds TEXT NOT NULL)"""
                    )
                    // The rating row is keyed by the user id, but vehicles carry no user column.
                    db.execSQL("CREATE TABLE IF NOT EXISTS ride_sharing (userId TEXT NOT NULL PRIMARY KEY, rating REAL)")
                    db.execSQL(
                        """CREATE TABLE IF NOT EXISTS ride_sharing_vehicle (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                        brand TEXT, model TEXT, color TEXT, seats INTEGER)"""
                    )
                }

                // Only version 1 exists, so there is nothing to migrate.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
    )

    /**
     * A StateFlow starts with a value, so each read flow queries as soon as it is collected.
     * Writes only increment it, so each write gives a new value, though a slow collector may see
     * one read for several quick writes.
     */
    private val changes = MutableStateFlow(0)

    private val dao = object : UserDao {
        // Inserted with replace: a row with the same id is overwritten rather than rejected.
        override suspend fun write(user: UserEntity) = change {
            insert("user", ContentValues().apply {
                put("id", user.id)
                put("email", user.email)
                put("phone", user.phone)
                put("firstName", user.firstName)
                put("lastName", user.lastName)
                // Birthdate is stored as epoch milliseconds; readUser turns it back into a Date.
                put("birthdate", user.birthdate?.time)
                put("address", user.address)
                put("postalCode", user.postalCode)
                put("city", user.city)
                put("imageUrl", user.imageUrl)
                put("communityId", user.communityId)
                put("registeredTransitPassesIds", StringListConverter().toString(user.registeredTransitPassesIds))
            })
        }

        override suspend fun writeWithRideSharing(rideSharing: RideSharingEntity) = change {
            insert("ride_sharing", ContentValues().apply {
                put("userId", rideSharing.userId)
                put("rating", rideSharing.rating)
            })
        }

        // The whole list is written under one change, so readers are notified once.
        override suspend fun writeWithRideSharingVehicles(vehicles: List<RideSharingVehicleEntity>) = change {
            vehicles.forEach { insertVehicle(it) }
        }

        override suspend fun writeRideSharingVehicle(vehicle: RideSharingVehicleEntity) = change { insertVehicle(vehicle) }

        override fun read(): Flow<UserEntity?> = changes.map { readUser() }.flowOn(Dispatchers.IO)

        // Null when no user is stored. The rating is matched by user id, and the vehicles are
        // every stored row in id order. The ride-sharing part is null only when both are missing,
        // so a user with no rating and two vehicles gives RideSharingAndVehicleEntity(null, [v1,
        // v2]).
        override fun readWithRideSharing(): Flow<UserAndRideSharingEntity?> = changes.map {
            readUser()?.let { user ->
                val rideSharing = helper.readableDatabase.query("SELECT userId, rating FROM ride_sharing WHERE userId = ?", arrayOf(user.id))
                    .use { c -> if (c.moveToFirst()) RideSharingEntity(c.getString(0), c.getFloatOrNull(1)) else null }
                val vehicles = helper.readableDatabase.query("SELECT id, brand, model, color, seats FROM ride_sharing_vehicle ORDER BY id")
                    .use { c ->
                        generateSequence {
                            // generateSequence stops at the first null, which is returned once the
                            // cursor has no next row.
                            if (c.moveToNext()) RideSharingVehicleEntity(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getIntOrNull(4)) else null
                        }.toList()
                    }
                UserAndRideSharingEntity(
                    user,
                    if (rideSharing == null && vehicles.isEmpty()) null else RideSharingAndVehicleEntity(rideSharing, vehicles)
                )
            }
        }.flowOn(Dispatchers.IO)

        // Removes the user rows only; ride-sharing rows and vehicles stay.
        override suspend fun delete() = change { helper.writableDatabase.delete("user", null, null) }

        override suspend fun deleteRideSharing() = change { helper.writableDatabase.delete("ride_sharing", null, null) }

        override suspend fun deleteRideSharingVehicle() = change { helper.writableDatabase.delete("ride_sharing_vehicle", null, null) }

        override suspend fun deleteRideSharingVehicle(id: Long) = change {
            helper.writableDatabase.delete("ride_sharing_vehicle", "id = ?", arrayOf(id))
        }

        // These column updates go through update, which has no WHERE clause and so changes every
        // user row.
        override suspend fun updateImage(imageUrl: String?) = update("imageUrl", imageUrl)

        override suspend fun updatePhoneNumber(phone: String) = update("phone", phone)

        override suspend fun updateCommunityId(id: String) = update("communityId", id)

        override suspend fun updateTransitPasses(newEntity: String) = update("registeredTransitPassesIds", newEntity)
    }

    fun userDao(): UserDao = dao

    /**
     * The counter is bumped only after the block has finished on IO, so a reader sees the write.
     * If the block throws, the exception propagates and no emission follows.
     */
    private suspend fun change(block: () -> Any?) {
        withContext(Dispatchers.IO) { block() }
        changes.value++
    }

    private suspend fun update(column: String, value: String?) = change {
        helper.writableDatabase.update("user", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply { put(column, value) }, null, null)
    }

    private fun insert(table: String, values: ContentValues) =
        helper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)

    private fun insertVehicle(vehicle: RideSharingVehicleEntity) = insert("ride_sharing_vehicle", ContentValues().apply {
        // An id of 0 means a new vehicle: the column is left out and AUTOINCREMENT assigns one.
        // Any other id replaces that vehicle.
        if (vehicle.id != 0L) put("id", vehicle.id)
        put("brand", vehicle.brand)
        put("model", vehicle.model)
        put("color", vehicle.color)
        put("seats", vehicle.seats)
    })

    /**
     * Reads at most one row and gives null on an empty table. NULL text columns come back as null
     * strings.
     */
    private fun readUser(): UserEntity? = helper.readableDatabase.query(
        """SELECT id, email, phone, firstName, lastName, birthdate, address, postalCode, city, imageUrl, communityId,
        registeredTransitPassesIds FROM user LIMIT 1"""
    ).use { c ->
        if (!c.moveToFirst()) null else UserEntity(
            id = c.getString(0),
            email = c.getString(1),
            phone = c.getString(2),
            firstName = c.getString(3),
            lastName = c.getString(4),
            birthdate = if (c.isNull(5)) null else Date(c.getLong(5)),
            address = c.getString(6),
            postalCode = c.getString(7),
            city = c.getString(8),
            imageUrl = c.getString(9),
            communityId = c.getString(10),
            registeredTransitPassesIds = StringListConverter().toList(c.getString(11))
        )
    }

    /**
     * A NULL column stays null here instead of being read as a number by getFloat or getInt.
     */
    private fun Cursor.getFloatOrNull(index: Int) = if (isNull(index)) null else getFloat(index)

    private fun Cursor.getIntOrNull(index: Int) = if (isNull(index)) null else getInt(index)

    private companion object {
        // The file name used when no name is passed.
        const val NAME = "authentication.db"
    }
}
