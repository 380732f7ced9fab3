// Stand-in for SQLDelight's android-driver (app.cash.sqldelight:android-driver; its aar is not served): an SqlDriver
// over android.database.sqlite. SQLiteOpenHelper opens the named database and has the schema create or migrate it;
// statements and queries bind their parameters (0-based, as the generated queries give them); transactions nest as
// in the real driver; query listeners are notified by table key.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

class AndroidSqliteDriver(
    private val schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String? = null,
) : SqlDriver {

    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()
    private val transactions = ThreadLocal<Transacter.Transaction?>()

    // The database the helper hands to onCreate/onUpgrade; getWritableDatabase may not be called again from there.
    private var opening: SQLiteDatabase? = null

    private val helper = object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) = withOpening(db) { schema.create(this@AndroidSqliteDriver) }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = withOpening(db) {
            schema.migrate(this@AndroidSqliteDriver, oldVersion.toLong(), newVersion.toLong())
        }
    }

    private val database: SQLiteDatabase
        get() = opening ?: helper.writableDatabase

    private fun withOpening(db: SQLiteDatabase, block: () -> Unit) {
        opening = db
        try {
            block()
        } finally {
            opening = null
        }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        // The identifier argument is ignored in this stub: each call compiles the statement anew
        // and closes it after running it, while the library's driver keeps compiled statements in
        // a cache keyed by that identifier and reuses them.
        val statement = database.compileStatement(sql)
        try {
            binders?.invoke(ProgramBinder(statement))
            return QueryResult.Value(statement.executeUpdateDelete().toLong())
        } finally {
            statement.close()
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val cursor = database.rawQueryWithFactory(
            { _, masterQuery, editTable, query ->
                binders?.invoke(ProgramBinder(query))
                SQLiteCursor(masterQuery, editTable, query)
            },
            sql, null, null,
        )
        return cursor.use { mapper(CursorAdapter(it)) }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach { it.queryResultsChanged() }
    }

    override fun close() {
        helper.close()
    }

    private inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Value(Unit)
        }
    }

    private class ProgramBinder(private val program: SQLiteProgram) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) =
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)

        override fun bindLong(index: Int, long: Long?) =
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)

        override fun bindDouble(index: Int, double: Double?) =
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)

        override fun bindString(index: Int, string: String?) =
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)

        override fun bindBoolean(index: Int, boolean: Boolean?) =
            bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    private class CursorAdapter(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
