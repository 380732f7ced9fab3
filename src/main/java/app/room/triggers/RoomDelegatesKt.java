/*
 * Static facade over Room and SQLite helpers: each method passes its arguments unchanged to
 * ConnectionDelegates or DatabaseDelegates and returns that result. It covers preparing a
 * connection or support database, running queries and transactions through a request object or a
 * function body, opening a Cursor with an optional CancellationSignal, and reading a file's size.
 * No state is held here, so any rule on call order comes from the delegates.
 */
package app.room.triggers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.database.Connection2;
import app.sqlite.SqlQuery;
import app.sqlite.SupportDatabase;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

public abstract class RoomDelegatesKt {

    public static final void prepareDatabase(Connection2 connection) {
        ConnectionDelegates.prepareDatabase(connection);
    }

    public static final void prepareCursorStore(SupportDatabase database) {
        DatabaseDelegates.prepareCursorStore(database);
    }

    public static final Object queryCoroutine(RoomDatabase db, boolean inTransaction, vi1.c_2 request) {
        return DatabaseDelegates.queryCoroutine(db, inTransaction, request);
    }

    public static final Object transactionAsync(RoomDatabase db, boolean inTransaction, boolean exclusive,
            Function1 body) {
        return DatabaseDelegates.transactionAsync(db, inTransaction, exclusive, body);
    }

    public static final Object transactionCoroutine(RoomDatabase db, boolean inTransaction, boolean exclusive,
            Function1 body, vi1.c_2 completion) {
        return DatabaseDelegates.transactionCoroutine(db, inTransaction, exclusive, body, completion);
    }

    /**
     * The maybeCopy flag and the cancellation signal go to the delegate as given, and the returned
     * Cursor belongs to the caller.
     */
    public static final Cursor queryCursor(RoomDatabase db, SqlQuery query, boolean maybeCopy,
            CancellationSignal cancellationSignal) {
        return DatabaseDelegates.queryCursor(db, query, maybeCopy, cancellationSignal);
    }

    /**
     * Declares IOException because the delegate works on the file, and the size comes back as an
     * int.
     */
    public static final int fileSizeOf(File file) throws IOException {
        return DatabaseDelegates.fileSizeOf(file);
    }
}
