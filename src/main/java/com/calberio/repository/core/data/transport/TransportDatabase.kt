/*
 * Declares the Room database that hands out the transport DAOs and holds the hand-written SQL
 * migrations for schema versions 2 through 8. Each Migration object moves the schema from the
 * first version in its constructor to the second. Room chains them when the database is opened at
 * a newer version. For example, a version 5 database opened at version 8 runs 5→6, then 6→7, then
 * 7→8. Room then checks the resulting tables against the entities it expects, so every statement
 * here has to produce exactly that schema.
 */
package com.calberio.repository.core.data.transport

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.calberio.repository.core.data.transport.banners.IgnoredBannerDao
import com.calberio.repository.core.data.transport.disruptions.DisruptionDao
import com.calberio.repository.core.data.transport.home.HomeSettingsDao
import com.calberio.repository.core.data.transport.networkplans.NetworkPlanDao
import com.calberio.repository.core.data.transport.userpreferences.TripPlannerDao

/**
 * Room generates the concrete subclass and the implementations of the abstract DAO getters.
 */
public abstract class TransportDatabase : RoomDatabase() {

    public abstract fun disruptionDao(): DisruptionDao

    public abstract fun ignoredBannersDao(): IgnoredBannerDao

    public abstract fun tripPlannerDao(): TripPlannerDao

    public abstract fun networkPlanDao(): NetworkPlanDao

    public abstract fun homeSettingsDao(): HomeSettingsDao

    /**
     * Because the companion object is named Migrations, these values are reachable both as
     * TransportDatabase.MIGRATION_x_y and as TransportDatabase.Migrations.MIGRATION_x_y.
     */
    public companion object Migrations {
        public val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // In this version link is the primary key, so two plans cannot share a link.
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS network_plans (
                        label TEXT NOT NULL,
                        lastSavedTimestamp INTEGER,
                        link TEXT NOT NULL PRIMARY KEY,
                        lastModifiedAt INTEGER,
                        sizeInMb REAL,
                        source TEXT,
                        categoryLabel TEXT,
                        categoryCode INTEGER
                    )"""
                )
            }
        }

        public val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only accepts adding a NOT NULL column when a default is given, so
                // existing rows receive 'TRAFFIC' here and 'MEDIUM' on the next line.
                database.execSQL("ALTER TABLE disruptions ADD COLUMN category TEXT NOT NULL DEFAULT 'TRAFFIC'")
                database.execSQL("ALTER TABLE disruptions ADD COLUMN criticity TEXT NOT NULL DEFAULT 'MEDIUM'")
            }
        }

        @Suppress("MagicNumber")
        public val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Without IF EXISTS, this step throws unless both tables exist at version 4, and
                // all their stored rows are discarded.
                database.execSQL("DROP TABLE ignored_disruption")
                database.execSQL("DROP TABLE disruptions")
            }
        }

        @Suppress("MagicNumber")
        public val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite cannot change a primary key in place, so the table is renamed, recreated
                // with the new key, refilled and the old copy dropped.
                database.execSQL("ALTER TABLE network_plans RENAME TO network_plans_old")
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS network_plans (
                        id INTEGER NOT NULL PRIMARY KEY,
                        label TEXT NOT NULL,
                        lastSavedTimestamp INTEGER,
                        link TEXT NOT NULL,
                        lastModifiedAt INTEGER,
                        sizeInMb REAL,
                        source TEXT,
                        categoryLabel TEXT,
                        categoryCode INTEGER
                )"""
                )
                // The id column is left out of the copy, so its INTEGER PRIMARY KEY takes SQLite's
                // automatic rowid for each row; links no longer need to be unique.
                database.execSQL(
                    """INSERT INTO network_plans(
                        label, lastSavedTimestamp, link, lastModifiedAt,
                        sizeInMb, source, categoryLabel, categoryCode)
                    SELECT label, lastSavedTimestamp, link, lastModifiedAt,
                        sizeInMb, source, categoryLabel, categoryCode                    
                    FROM network_plans_old"""
                )
                // Dropped only after the copy, so the rows exist in one table or the other
                // throughout.
                database.execSQL("DROP TABLE network_plans_old")
            }
        }

        public val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS seen_disruptions(
                        id TEXT PRIMARY KEY NOT NULL,
                        expires_on INTEGER NOT NULL
                    )
                    """
                )
            }
        }

        public val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // order is quoted with backticks because ORDER is an SQL keyword, and enabled is
                // stored as INTEGER because SQLite has no boolean type.
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS home_cards(
                        id TEXT PRIMARY KEY NOT NULL,
                        enabled INTEGER NOT NULL,
                        `order` INTEGER NOT NULL
                    )
                    """
                )
            }
        }
    }
}
