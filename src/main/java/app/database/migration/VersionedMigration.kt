/*
 * Gives the version a migration starts from and the version it reaches.
 */
package app.database.migration

interface VersionedMigration {
    val initialVersion: Int

    val migrateToVersion: Int
}
