/*
 * Static entry points for finding a column's index in a Statement by name. Each one forwards its
 * arguments unchanged to ColumnIndexLookup or ColumnIndexHelpers and returns that int. The
 * variants differ only in which helper they call, so the helpers decide what happens when the
 * column is missing.
 */
package app.room.triggers;

import app.database.Statement;

public abstract class ColumnIndexKt {

    public static final int columnIndex(Statement statement, String name) {
        return ColumnIndexLookup.columnIndex(statement, name);
    }

    public static final int columnIndexOrNull(Statement statement, String name) {
        return ColumnIndexHelpers.columnIndexOrNull(statement, name);
    }

    public static final int columnIndexOrThrow(Statement statement, String name) {
        return ColumnIndexHelpers.columnIndexOrThrow(statement, name);
    }

    public static final int columnIndexOrDefault(Statement statement, String name) {
        return ColumnIndexHelpers.columnIndexOrDefault(statement, name);
    }
}
