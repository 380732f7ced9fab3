/*
 * Room migration from version 8 to 9 by default: it adds a projectId column to project, with 0 in
 * every existing row.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ProjectIdMigration(override val initialVersion: Int = 8, override val migrateToVersion: Int = 9): Migration(initialVersion, migrateToVersion), VersionedMigration {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.run {
            execSQL("ALTER TABLE project ADD COLUMN projectId INTEGER NOT NULL DEFAULT 0")
        }
    }

}
