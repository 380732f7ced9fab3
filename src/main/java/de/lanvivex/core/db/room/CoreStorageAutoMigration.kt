/*
 * Upgrades the Room schema from version 5 to 6 in one pass over a single connection. It adds two
 * columns in place and rebuilds the car table by copying it into a new table, then swapping it in.
 * It then adds a unique index on car and creates two read-only views. The steps must run in this
 * order, because the index and views refer to tables that exist only after the rebuild.
 */
package de.lanvivex.core.db.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CoreStorageAutoMigration : Migration(5, 6) {

    override fun migrate(connection: SQLiteConnection) {
        // The column is nullable, so rows that already exist and rows inserted without a value get
        // 0.
        connection.execSQL("ALTER TABLE `project` ADD COLUMN `isMain` INTEGER DEFAULT 0")
        // SQLite only accepts a NOT NULL column added by ALTER TABLE if it has a default, so every
        // existing customer starts with clientCode '0'.
        connection.execSQL("ALTER TABLE `customer` ADD COLUMN `clientCode` TEXT NOT NULL DEFAULT '0'")

        // SQLite cannot change the constraints of an existing table, so car is recreated under a
        // temporary name with the new column definitions.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_car` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, " +
                    "`carId` INTEGER NOT NULL, " +
                    "`userId` INTEGER NOT NULL, " +
                    "`modelId` INTEGER NOT NULL, " +
                    "`modelTitle` TEXT NOT NULL, " +
                    "`manufacturerId` INTEGER NOT NULL, " +
                    "`manufacturerTitle` TEXT NOT NULL, " +
                    "`typeId` INTEGER NOT NULL, " +
                    "`typeTitle` TEXT NOT NULL, " +
                    "`icon` TEXT NOT NULL, " +
                    "`isMain` INTEGER NOT NULL" +
                    ")"
        )
        // id is not copied, so AUTOINCREMENT gives the copied rows fresh ids in the order they are
        // selected.
        connection.execSQL(
            "INSERT INTO `_new_car` (" +
                    "`carId`," +
                    "`userId`," +
                    "`modelId`," +
                    "`modelTitle`," +
                    "`manufacturerId`," +
                    "`manufacturerTitle`," +
                    "`typeId`," +
                    "`typeTitle`," +
                    "`icon`," +
                    "`isMain`" +
                    ") SELECT " +
                    "`carId`," +
                    "`userId`," +
                    "`modelId`," +
                    "`modelTitle`," +
                    "`manufacturerId`," +
                    "`manufacturerTitle`," +
                    "`typeId`," +
                    "`typeTitle`," +
                    "`icon`," +
                    "`isMain` FROM `car`"
        )

        connection.execSQL("DROP TABLE `car`")
        connection.execSQL("ALTER TABLE `_new_car` RENAME TO `car`")

        // This fails, and so does the migration, if two existing cars share the same carId and
        // userId pair.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_car_carId_userId` ON `car` (`carId`, `userId`)")

        // There is no IF NOT EXISTS here, so the statement fails if a Departments view already
        // exists.
        connection.execSQL(
            "CREATE VIEW `Departments` AS " +
                    "SELECT d.id, d.code, d.gmt, d.schedule_weekdays_end, d.schedule_weekdays_start, d.schedule_weekend_start, d.schedule_weekend_end, c.name, c.code as countryCode, p.countryId " +
                    "FROM department  d , project  p JOIN   country  c  ON d.id = p.departmentId " +
                    "WHERE c.id = p.countryId ORDER BY c.name ASC"
        )
        // Each country appears once for each matching rules row, sorted by top first and then by
        // name.
        connection.execSQL(
            "CREATE VIEW `Countries` AS " +
                    "SELECT c.id, c.name, c.code, c.phoneCode, c.top , r.postal_code_hint, r.postal_code_mask, r.postal_code_regex FROM country as c  " +
                    "JOIN rules as r ON c.id=r.countryId ORDER BY c.top DESC , c.name ASC"
        )
    }

}
