/*
 * Room migration from schema version 5 to 6 by default: it adds flag columns to project and
 * customer, rebuilds the car table with a new primary key and a unique index, and creates the
 * Departments and Countries views. The statements run in order on the one database handle, so the
 * car copy must finish before the old table is dropped.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CarSchemaMigration(override val initialVersion: Int = 5, override val migrateToVersion: Int = 6): Migration(initialVersion, migrateToVersion), VersionedMigration {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.run {
            execSQL("ALTER TABLE project ADD COLUMN isMain INTEGER DEFAULT 0")
            execSQL("ALTER TABLE customer ADD COLUMN clientCode TEXT NOT NULL DEFAULT '0'")
            // SQLite cannot change an existing table's keys, so car is rebuilt: a copy is created
            // and filled, the old table is dropped and the copy is renamed.
            execSQL("CREATE TABLE `new_car`(`id` INTEGER NOT NULL DEFAULT 0, `carId` INTEGER NOT NULL,  `userId` INTEGER NOT NULL,  `modelId` INTEGER NOT NULL,  `modelTitle` TEXT NOT NULL,  `manufacturerId` INTEGER NOT NULL,  `manufacturerTitle` TEXT NOT NULL,  `typeId` INTEGER NOT NULL,  `typeTitle` TEXT NOT NULL,  `icon` TEXT NOT NULL,  `isMain` INTEGER NOT NULL,  PRIMARY KEY(`id`) )")
            // The id column is not in the copied column list, so old car ids are not carried over.
            execSQL("INSERT INTO new_car(carId, userId, modelId, modelTitle, manufacturerId, manufacturerTitle, typeId, typeTitle, icon, isMain) SELECT carId, userId, modelId, modelTitle, manufacturerId, manufacturerTitle, typeId, typeTitle, icon, isMain FROM car")
            execSQL("DROP TABLE car")
            execSQL("ALTER TABLE new_car RENAME TO car")
            // This index is built after the data is copied, so a duplicate carId and userId pair
            // among the copied rows makes this statement fail.
            execSQL("CREATE UNIQUE INDEX index_car_carId_userId ON car (carId, userId)")
            execSQL("CREATE VIEW `Departments` AS SELECT d.id, d.code, d.gmt, d.schedule_weekdays_end, d.schedule_weekdays_start, d.schedule_weekend_start, d.schedule_weekend_end, c.name, c.code as countryCode, p.countryId FROM department  d , project  p JOIN   country  c  ON d.id = p.departmentId WHERE c.id = p.countryId ORDER BY c.name ASC");
            execSQL("CREATE VIEW `Countries` AS SELECT c.id, c.name, c.code, c.phoneCode, c.top , r.postal_code_hint, r.postal_code_mask, r.postal_code_regex FROM country as c  JOIN rules as r ON c.id=r.countryId ORDER BY c.top DESC , c.name ASC");
        }
    }

}
