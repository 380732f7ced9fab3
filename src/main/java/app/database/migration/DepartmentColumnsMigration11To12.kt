/*
 * Room migration from schema 11 to 12 that adds name and countryCode text columns to department;
 * the empty-string defaults let existing rows pass the NOT NULL rule.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DepartmentColumnsMigration11To12(
    override val initialVersion: Int = 11,
    override val migrateToVersion: Int = 12
) : Migration(initialVersion, migrateToVersion), VersionedMigration {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE department ADD COLUMN name TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE department ADD COLUMN countryCode TEXT NOT NULL DEFAULT ''")
    }
}
