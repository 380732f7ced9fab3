/*
 * Combines the binding inherited from SqliteProgramBinder with SQLiteStatement's execute methods,
 * so one object both binds parameters and runs the statement.
 */
package app.database.sqlite

import android.database.sqlite.SQLiteStatement
import app.sqlite.SqlStatement

class SqliteStatementWrapper(val statement: SQLiteStatement) : SqliteProgramBinder(statement), SqlStatement {
    override fun executeUpdateDelete() = statement.executeUpdateDelete()

    override fun executeInsert() = statement.executeInsert()

    override fun execute() = statement.execute()
}
