/*
 * Abstracts a SQLite-style database: raw SQL execution, queries from strings or SqlQuery objects,
 * compiled statements, updates, transaction control, and checks of its state.
 */
package app.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {
    boolean inTransaction();

    /**
     * release is a default alias for closeConnection, so implementers only need to supply
     * closeConnection.
     */
    default void release() {
        closeConnection();
    }

    void execSql(String sql);

    Cursor query(SqlQuery query);

    boolean isWriteAheadLoggingEnabled();

    SqlStatement compileStatement(String sql);

    boolean isReadOnly();

    void beginTransaction();

    void execSql(String sql, Object[] bindArgs);

    void setTransactionSuccessful();

    void beginTransactionNonExclusive();

    String getPath();

    boolean isOpen();

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    Cursor query(String sql);

    void closeConnection();

    /**
     * An overload that also accepts a CancellationSignal that can abort the query.
     */
    Cursor query(SqlQuery query, CancellationSignal cancellationSignal);

    List getAttachedDatabases();

    void endTransaction();
}
