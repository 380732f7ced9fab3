package app.database3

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
    val messageQueries: UserQueries
    val userQueries: EventQueries
    val carQueries: MessageQueries

    /**
     * Both the schema and the instance are resolved from Database::class.
     */
    companion object DatabaseFactory {
        fun getSchema(): SqlSchema<*> {
            return schemaOf(Database::class)
        }

        fun createDatabase(
            driver: SqlDriver,
            DbMessageAdapter: DbMessage.adapter,
            DbUserAdapter: DbUser.getAdapter(),
        ): Database {
            // The adapters go in the same order as the parameters: message before user.
            return newDatabase(Database::class, driver, DbMessageAdapter, DbUserAdapter)
        }
    }
}
