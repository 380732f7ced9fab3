package chatdb

import app.cash.sqldelight.Transacter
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

public interface Database : Transacter {
  public val userQueries: UserQueries

  public val eventQueries: EventQueries

  public val messageQueries: MessageQueries

  public companion object {
    public val schema: SqlSchema<QueryResult.Value<Unit>>
      get() = Database::class.schemaOf()

    public fun create(
      driver: SqlDriver,
      DbMessageAdapter: DbMessage.DbMessageAdapters,
      DbUserAdapter: DbUser.DbUserAdapter,
    ): Database = Database::class.newDatabase(driver, DbMessageAdapter, DbUserAdapter)
  }
}
