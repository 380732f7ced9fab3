/*
 * A compiled statement that binds arguments and runs as an update or delete, an insert, or a plain
 * execution.
 */
package app.sqlite;

public interface SqlStatement extends SqlBinder {
    int executeUpdateDelete();

    long executeInsert();

    void execute();
}
