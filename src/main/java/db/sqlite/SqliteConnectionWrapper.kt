/*
 * Adapts a SupportSQLiteDatabase to the SQLiteConnection interface, forwarding close and
 * transaction checks to it and building statements through SqliteStatementWrapper.
 */
package db.sqlite

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.throwSQLiteException

class SqliteConnectionWrapper(val db: SupportSQLiteDatabase) : SQLiteConnection {

    override fun prepare(sql: String): SQLiteStatement {
        // A closed database fails here with SQLite error code 21 before any statement is built.
        if (!db.isOpen)
            throwSQLiteException(21, "connection is closed")
        return SqliteStatementWrapper.create(db, sql)
    }

    override fun close() {
        db.close()
    }

    override fun inTransaction(): Boolean = db.inTransaction()

}
