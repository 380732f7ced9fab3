/*
 * Room migration from schema 10 to 11 that rebuilds department by creating a new table, copying
 * rows, dropping the old one and renaming, then recreates the view over it.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DepartmentMigration10To11(
    override val initialVersion: Int = 10,
    override val migrateToVersion: Int = 11
) : Migration(initialVersion, migrateToVersion), VersionedMigration {

    // Rebuilds the department table with the botAvailable column and recreates DepartmentView.
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("CREATE TABLE `department_new`"
                + "(`id` INTEGER NOT NULL DEFAULT 0, `code` TEXT NOT NULL, "
                + " `gmt` TEXT NOT NULL, "
                + " `botAvailable` INTEGER NOT NULL DEFAULT 0, "
                + " PRIMARY KEY(`id`) )")

        // Only id, code and gmt are copied, so every existing row gets botAvailable 0 from the
        // column default.
        db.execSQL("INSERT INTO department_new(id, code, gmt ) SELECT id, code, gmt FROM department")

        db.execSQL("DROP TABLE department")

        // The rename must follow the drop, since department_new cannot take a name that is still
        // in use.
        db.execSQL("ALTER TABLE department_new RENAME TO department")

        // Dropping first lets CREATE VIEW succeed whether or not an earlier schema left the view
        // behind.
        db.execSQL("DROP VIEW IF EXISTS `DepartmentView`")
        db.execSQL("CREATE VIEW `DepartmentView`" +
                " AS SELECT d.id, d.code, d.gmt, d.botAvailable, c.name, c.code as countryCode, p.countryId " +
                "FROM department  d , project  p " +
                "JOIN   country  c " +
                " ON d.id = p.projectId WHERE c.id = p.countryId " +
                "ORDER BY c.name ASC")
    }
}
