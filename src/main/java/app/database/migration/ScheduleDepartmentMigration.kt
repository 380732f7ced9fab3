/*
 * Room migration from version 9 to 10 by default: it creates a schedule_department table with day,
 * start and end columns and rebuilds department so it keeps only id, code and gmt.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ScheduleDepartmentMigration(override val initialVersion: Int = 9, override val migrateToVersion: Int = 10): Migration(initialVersion, migrateToVersion), VersionedMigration {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.run {
            execSQL("CREATE TABLE IF NOT EXISTS `schedule_department` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departmentId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `start` INTEGER NOT NULL DEFAULT 0, `end` INTEGER NOT NULL DEFAULT 0)")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_schedule_department_id_departmentId` ON `schedule_department` (`id`, `departmentId`)")
            // Only id, code and gmt are copied, so the schedule columns of the old department
            // table are not carried over.
            execSQL("CREATE TABLE `department_new`(`id` INTEGER NOT NULL DEFAULT 0, `code` TEXT NOT NULL,  `gmt` TEXT NOT NULL,  PRIMARY KEY(`id`) )")
            execSQL("INSERT INTO department_new(id, code, gmt ) SELECT id, code, gmt FROM department")
            execSQL("DROP TABLE department")
            execSQL("ALTER TABLE department_new RENAME TO department")
            // DepartmentView is recreated without the removed schedule columns. It now matches
            // department.id to project.projectId, which the previous step added, instead of
            // project.departmentId.
            execSQL("DROP VIEW IF EXISTS `DepartmentView`")
            execSQL("CREATE VIEW `DepartmentView` AS SELECT d.id, d.code, d.gmt, c.name, c.code as countryCode, p.countryId FROM department  d , project  p JOIN   country  c  ON d.id = p.projectId WHERE c.id = p.countryId ORDER BY c.name ASC")
        }
    }

}
