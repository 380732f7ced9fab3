/*
 * Creates, upgrades and exposes a SQLDelight chat database of users, events and messages. The
 * constructor builds three query objects over one driver. The nested Schema declares version 7 and
 * creates a new database in its final shape directly. It upgrades older databases by cutting the
 * upgrade into ranges at each callback's version and handing each range to migrateInternal, so a
 * callback sees the schema exactly as of afterVersion + 1.
 */
package app.database4

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.database3.Database
import app.db.DbMessage
import app.db.DbUser
import app.db.EventQueries
import app.db.MessageQueries
import app.db.UserQueries

/*
 * SQL driver backed implementation of the chat [Database].
 */
public class ChatDatabase internal constructor(
  driver: SqlDriver,
  DbMessageAdapter: DbMessage.DbMessageAdapters,
  DbUserAdapter: DbUser.DbUserAdapter
) : TransacterImpl(driver), Database {
  /**
   * Event queries get only the user adapter; message queries get both.
   */
  override val userQueries: UserQueries = UserQueries(driver, DbUserAdapter)

  override val eventQueries: EventQueries = EventQueries(driver, DbUserAdapter)

  override val messageQueries: MessageQueries = MessageQueries(driver, DbMessageAdapter, DbUserAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 7

    // Creates the tables with every migrated column already present, so a new database needs no
    // migration step; the views come after the tables they join.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, "CREATE TABLE DbEvent (\n    userId INTEGER NOT NULL,\n    createdAt INTEGER NOT NULL PRIMARY KEY,\n    eventType TEXT NOT NULL,\n    text TEXT,\n    FOREIGN KEY(userId) REFERENCES DbUser(id)\n)", 0)
      driver.execute(null, "CREATE TABLE DbMessage (\n    idx INTEGER NOT NULL PRIMARY KEY,\n    createdAt INTEGER NOT NULL,\n    sender INTEGER NOT NULL,\n    type TEXT NOT NULL,\n    message TEXT,\n    uri TEXT,\n    name TEXT,\n    weight TEXT,\n    contentDescriptor TEXT,\n    deliveredAt INTEGER NOT NULL DEFAULT 0,\n    impressionStatus TEXT NOT NULL DEFAULT \"\",\n    suggestions TEXT NOT NULL DEFAULT \"\",\n    extension TEXT NOT NULL DEFAULT \"\",\n    FOREIGN KEY(sender) REFERENCES DbUser(id)\n)", 0)
      driver.execute(null, "CREATE TABLE DbUser(\n    id INTEGER NOT NULL PRIMARY KEY,\n    nickname TEXT NOT NULL,\n    firstName TEXT NOT NULL,\n    lastName TEXT NOT NULL,\n    email TEXT,\n    type TEXT NOT NULL,\n    clientCode TEXT NOT NULL,\n    isGuest INTEGER NOT NULL\n)", 0)
      driver.execute(null, "CREATE VIEW DbEventWithUser AS\nSELECT *\nFROM DbEvent\nLEFT JOIN DbUser ON DbUser.id = DbEvent.userId", 0)
      driver.execute(null, "CREATE VIEW DbMessageWithUser AS\nSELECT *\nFROM DbMessage\nLEFT JOIN DbUser ON DbUser.id = DbMessage.sender", 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> {
      // Example: old 2, new 7 and callbacks after 1, 4 and 7 run migrateInternal(2, 5), then the
      // callback after 4, then migrateInternal(5, 7); the other two callbacks fall outside 2 until
      // 7 and are dropped.
      var lastVersion = oldVersion

      // Run each callback right after the migration step it is attached to.
      callbacks.filter { it.afterVersion in oldVersion until newVersion }
        .sortedBy { it.afterVersion }
        .forEach { callback ->
          migrateInternal(driver, lastVersion, callback.afterVersion + 1)
          callback.block(driver)
          // The next range starts just past the callback's version, so no step runs twice.
          lastVersion = callback.afterVersion + 1
        }

      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }

    // Step k, guarded by oldVersion <= k and newVersion > k, lifts version k to k + 1, so a call
    // runs steps oldVersion to newVersion - 1 in ascending order; 3 to 5 runs only the suggestions
    // and DbEventWithUser steps.
    public fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long
    ): QueryResult.Value<Unit> {
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "ALTER TABLE DbMessage ADD COLUMN deliveredAt INTEGER NOT NULL DEFAULT 0", 0)
        // Backfills old rows so their delivery time equals their creation time instead of the
        // default 0.
        driver.execute(null, "UPDATE DbMessage SET deliveredAt = createdAt", 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "CREATE VIEW DbMessageWithUser AS\nSELECT *\nFROM DbMessage\nLEFT JOIN DbUser ON DbUser.id = DbMessage.sender", 0)
        driver.execute(null, "ALTER TABLE DbMessage\nADD COLUMN impressionStatus TEXT NOT NULL DEFAULT \"\"", 0)
      }
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, "ALTER TABLE DbMessage\nADD COLUMN suggestions TEXT NOT NULL DEFAULT \"\"", 0)
      }
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, "CREATE VIEW DbEventWithUser AS\nSELECT *\nFROM DbEvent\nLEFT JOIN DbUser ON DbUser.id = DbEvent.userId", 0)
      }
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, "ALTER TABLE DbMessage\nADD COLUMN extension TEXT NOT NULL DEFAULT \"\"", 0)
      }
      if (oldVersion <= 6 && newVersion > 6) {
        // The default gives existing users isGuest 0, since a NOT NULL column added to rows that
        // already exist needs a non-null default.
        driver.execute(null, "ALTER TABLE DbUser\nADD COLUMN isGuest INTEGER NOT NULL DEFAULT 0", 0)
      }
      return QueryResult.Unit
    }
  }
}
