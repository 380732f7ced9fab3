/*
 * Declares the database's query accessors for users, events and messages. A companion factory
 * builds the schema and concrete instances from the Database class through schemaOf and
 * newDatabase.
 */
package app.database3

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.database4.newDatabase
import app.database4.schemaOf
import app.db.DbMessage
import app.db.DbUser
import app.db.EventQueries
import app.db.MessageQueries
import app.db.UserQueries

interface Database {
    val userQueries: UserQueries
    val eventQueries: EventQueries
    val messageQueries: MessageQueries

    companion object DatabaseFactory {
        fun getSchema(): SqlSchema<QueryResult.Value<Unit>> {
            return Database::class.schemaOf()
        }

        /**
         * The message and user adapters map custom column types for those tables and are passed to
         * newDatabase in the same order they are declared.
         */
        fun createDatabase(
            driver: SqlDriver,
            DbMessageAdapter: DbMessage.DbMessageAdapters,
            DbUserAdapter: DbUser.DbUserAdapter,
        ): Database {
            return Database::class.newDatabase(driver, DbMessageAdapter, DbUserAdapter)
        }
    }
}
