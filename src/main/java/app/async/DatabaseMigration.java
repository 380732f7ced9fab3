package app.async;

/**
 * A database schema with migrations.
 */
public interface DatabaseMigration {
    /**
     * Creates the schema in [database].
     */
    AsyncValue createSchema(Database database);

    /**
     * Upgrades [database] from [oldVersion] to [newVersion].
     */
    AsyncValue migrate(Database database, long oldVersion, long newVersion, MigrationCallback... callbacks);

    /**
     * Current schema version, a long like migrate's version parameters.
     */
    long getVersion();
}
