/*
 * Room migration from version 6 to 7 by default: it creates the plus_active table and replaces the
 * previous step's views with AddressView, DepartmentView and CountryView. The old views are
 * dropped with IF EXISTS, so the step still runs when one of them is absent.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PlusActiveMigration(override val initialVersion: Int = 6, override val migrateToVersion: Int = 7): Migration(initialVersion, migrateToVersion), VersionedMigration {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.run {
            execSQL("CREATE TABLE IF NOT EXISTS `plus_active`  (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `plan_name` TEXT NOT NULL, `userId` INTEGER NOT NULL)")
            // Each plan_name may appear only once per userId.
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_plus_active_plan_name_userId` ON `plus_active` (`plan_name`, `userId`)")
            execSQL("DROP VIEW IF EXISTS `AddressView`")
            execSQL("DROP VIEW IF EXISTS `Departments`")
            execSQL("DROP VIEW IF EXISTS `Countries`")
            // AddressView shows only the addresses of the customer whose current flag is 1. If
            // several customers have that flag, the scalar subquery uses its first row.
            execSQL("CREATE VIEW `AddressView` AS SELECT * FROM address WHERE userId = (SELECT id FROM customer WHERE current = 1)")
            execSQL("CREATE VIEW `DepartmentView` AS SELECT d.id, d.code, d.gmt, d.schedule_weekdays_end, d.schedule_weekdays_start, d.schedule_weekend_start, d.schedule_weekend_end, c.name, c.code as countryCode, p.countryId FROM department  d , project  p JOIN   country  c  ON d.id = p.departmentId WHERE c.id = p.countryId ORDER BY c.name ASC")
            execSQL("CREATE VIEW `CountryView` AS SELECT c.id, c.name, c.code, c.phoneCode, c.top , r.postal_code_hint, r.postal_code_mask, r.postal_code_regex FROM country as c  JOIN rules as r ON c.id=r.countryId ORDER BY c.top DESC , c.name ASC")
        }
    }

}
