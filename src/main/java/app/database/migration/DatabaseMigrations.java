/*
 * Collects the Room schema migrations into one array built once when the class loads, in the order
 * listed. The private constructor means INSTANCE is the only instance. getMigrations returns that
 * shared array itself rather than a copy, so a write to an element is seen by every later caller.
 */
package app.database.migration;

import org.jetbrains.annotations.NotNull;

public final class DatabaseMigrations {
    @NotNull
    public static final DatabaseMigrations INSTANCE = new DatabaseMigrations();

    @NotNull
    private static final androidx.room.migration.Migration[] migrations = {new CarSchemaMigration(), new PlusActiveMigration(), new ClubActiveMigration(), new ProjectIdMigration(), new ScheduleDepartmentMigration(), new DepartmentMigration10To11(), new DepartmentColumnsMigration11To12()};

    private DatabaseMigrations() {
    }

    @NotNull
    public final androidx.room.migration.Migration[] getMigrations() {
        return migrations;
    }
}
