/*
 * Extension functions on Database::class return the ChatDatabase schema object and build a
 * ChatDatabase from a driver and adapters, so callers reach both through the Database type alone.
 */
package app.database4

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.database3.Database
import app.db.DbMessage
import app.db.DbUser
import kotlin.reflect.KClass

public fun KClass<Database>.schemaOf(): SqlSchema<QueryResult.Value<Unit>> = ChatDatabase.Schema

public fun KClass<Database>.newDatabase(
  driver: SqlDriver,
  DbMessageAdapter: DbMessage.DbMessageAdapters,
  DbUserAdapter: DbUser.DbUserAdapter
): Database = ChatDatabase(driver, DbMessageAdapter, DbUserAdapter)
