/*
 * Room migration from version 7 to 8 by default: it marks customers as guests, creates the
 * club_active table with one row per userId, and adds a cancel flag to plus_active.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ClubActiveMigration(override val initialVersion: Int = 7, override val migrateToVersion: Int = 8): Migration(initialVersion, migrateToVersion), VersionedMigration {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.run {
            execSQL("ALTER TABLE customer ADD COLUMN guest INTEGER NOT NULL DEFAULT 1")
            // Only the row with id 0 gets guest 1, and the next statement deletes that row, so
            // every remaining customer ends with guest 0.
            execSQL("UPDATE customer SET guest =  CASE WHEN id = 0  THEN 1 ELSE 0 END")
            execSQL("DELETE FROM customer WHERE id = 0")
            execSQL("CREATE TABLE IF NOT EXISTS club_active (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, userId INTEGER NOT NULL, hasAccount INTEGER NOT NULL DEFAULT 0)")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_club_active_userId` ON club_active (userId)")
            execSQL("ALTER TABLE plus_active ADD COLUMN isCanceled INTEGER NOT NULL DEFAULT 0")
            execSQL("UPDATE plus_active SET isCanceled = 0")
        }
    }

}
