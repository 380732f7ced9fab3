package app.database.migration;

/**
 * Declares no order between the two versions; implementations supply both values.
 */
public interface VersionedMigration {
    int getInitialVersion();

    int getMigrateToVersion();
}
