/*
 * Reads and writes chat messages through a SQLDelight driver. Reads select every column of the
 * DbMessageWithUser view and turn each row into a caller-chosen object through a 21-argument
 * mapper, with DbMessageWithUser as the default result type. Adapters convert the stored strings
 * for message type, impression status and user type to and from their model types. Writes touch
 * only the DbMessage table and then call notifyQueries, which reaches every query here because
 * each one listens on both DbMessage and DbUser.
 */
package app.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.MessageType

/**
 * The two adapter objects are used in both directions, encoding on insert and decoding on read, so
 * stored type and status strings round-trip through the same conversion.
 */
public class MessageQueries(
    driver: SqlDriver,
    private val DbMessageAdapter: DbMessage.DbMessageAdapters,
    private val DbUserAdapter: DbUser.DbUserAdapter
) : TransacterImpl(driver) {
  /**
   * Builds a lazy query for the row whose idx matches; nothing runs until the returned Query is
   * executed, for example with executeAsOneOrNull.
   */
  fun getMessageByIndex(index: Long): Query<DbMessageWithUser> =
      createIndexQuery(index) { idx, createdAt, sender, type, message, uri, name, weight, contentDescriptor, deliveredAt, impressionStatus, suggestions, extension, id, userName, firstName, lastName, nickname, type_, salonUid, screening_icon_id ->
            DbMessageWithUser(
                idx,
                createdAt,
                sender,
                type,
                message,
                uri,
                name,
                weight,
                contentDescriptor,
                deliveredAt,
                impressionStatus,
                suggestions,
                extension,
                id,
                userName,
                firstName,
                lastName,
                nickname,
                type_,
                salonUid,
                screening_icon_id,
            )
        }

  /**
   * The mapper reads columns by position 0 to 20, so it relies on the view's SELECT * column
   * order. Columns asserted with !! throw a NullPointerException if the row holds NULL there. The
   * user columns, 13 to 20, are read as nullable, and the user type is decoded only when its
   * string is present.
   */
  fun <T : Any> createIndexQuery(index: Long, mapper: (
    idx: Long,
    createdAt: Long,
    sender: Long,
    type: MessageType<*>,
    message: String?,
    uri: String?,
    name: String?,
    weight: String?,
    contentDescriptor: String?,
    deliveredAt: Long,
    impressionStatus: MessageImpressionStatus,
    suggestions: String,
    extension: String,
    id: Long?,
    userName: String?,
    firstName: String?,
    lastName: String?,
    nickname: String?,
    type_: User.Type?,
    salonUid: String?,
    screening_icon_id: Long?
  ) -> T): Query<T> = GetMessageByIndexQuery(index) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      DbMessageAdapter.typeAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)!!,
      DbMessageAdapter.impressionStatusAdapter.decode(cursor.getString(10)!!),
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getLong(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)?.let { DbUserAdapter.typeAdapter.decode(it) },
      cursor.getString(19),
      cursor.getLong(20)
    )
  }

  /**
   * A dedicated Query subclass is needed because the query takes a bound parameter, which the
   * generic Query factory used by getMessages cannot carry.
   */
  private inner class GetMessageByIndexQuery<out T : Any>(
    public val index: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * Registering on both tables makes the query re-run for observers when either messages or
     * users change, since the view draws on both.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("DbMessage", "DbUser", listener = listener)
    }

    /**
     * Must name the same tables as addListener, or the listener stays registered on one of them.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("DbMessage", "DbUser", listener = listener)
    }

    /**
     * The integer is the statement's cache identifier and must stay unique per SQL text; the
     * trailing 1 is the parameter count, matching the single placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1648149347, """
    |SELECT *
    |FROM DbMessageWithUser
    |WHERE idx = ?
    """.trimMargin(), mapper, 1) {
      // Parameter indexes start at 0, so index fills the one placeholder in the WHERE clause.
      bindLong(0, index)
    }

    /**
     * Gives the query a readable label in logs and debugging output instead of the default object
     * description.
     */
    override fun toString(): String = "Message.sq:getMessageByIndex"
  }

  /**
   * Matches on createdAt, which nothing here makes unique, so several rows may come back and
   * executeAsOne could fail.
   */
  fun getMessageByTimestamp(timestamp: Long): Query<DbMessageWithUser> =
      getMessageByTimestamp(timestamp) { idx, createdAt, sender, type, message, uri, name, weight, contentDescriptor, deliveredAt, impressionStatus, suggestions, extension, id, userName, firstName, lastName, nickname, type_, salonUid, screening_icon_id ->
        DbMessageWithUser(
            idx, createdAt, sender, type, message, uri, name, weight, contentDescriptor, deliveredAt,
            impressionStatus, suggestions, extension, id, userName, firstName, lastName, nickname,
            type_, salonUid, screening_icon_id
        )
      }

  /**
   * The column mapping is the same as in createIndexQuery and has the same null rules; only the
   * query class and its filter differ.
   */
  fun <T : Any> getMessageByTimestamp(timestamp: Long, mapper: (
    idx: Long,
    createdAt: Long,
    sender: Long,
    type: MessageType<*>,
    message: String?,
    uri: String?,
    name: String?,
    weight: String?,
    contentDescriptor: String?,
    deliveredAt: Long,
    impressionStatus: MessageImpressionStatus,
    suggestions: String,
    extension: String,
    id: Long?,
    userName: String?,
    firstName: String?,
    lastName: String?,
    nickname: String?,
    type_: User.Type?,
    salonUid: String?,
    screening_icon_id: Long?
  ) -> T): Query<T> = GetMessageByTimestampQuery(timestamp) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      DbMessageAdapter.typeAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)!!,
      DbMessageAdapter.impressionStatusAdapter.decode(cursor.getString(10)!!),
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getLong(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)?.let { DbUserAdapter.typeAdapter.decode(it) },
      cursor.getString(19),
      cursor.getLong(20)
    )
  }

  /**
   * Same listener setup as the index query; only the bound value and the WHERE column differ.
   */
  private inner class GetMessageByTimestampQuery<out T : Any>(
    public val timestamp: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * Listens on both tables so that changes to messages or users wake up observers of this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("DbMessage", "DbUser", listener = listener)
    }

    /**
     * Unregisters from the same two tables named in addListener.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("DbMessage", "DbUser", listener = listener)
    }

    /**
     * Uses its own statement identifier so that its cached statement is kept apart from the index
     * query's.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1912840351, """
    |SELECT *
    |FROM DbMessageWithUser
    |WHERE createdAt = ?
    """.trimMargin(), mapper, 1) {
      // The timestamp fills the sole placeholder, which is compared against createdAt.
      bindLong(0, timestamp)
    }

    /**
     * Label shown for this query in logs and debugging output.
     */
    override fun toString(): String = "Message.sq:getMessageByTimestamp"
  }

  /**
   * Having no parameters, this query is built with the Query factory, which takes the table names,
   * the source file label and the query label directly.
   */
  public fun <T : Any> getMessages(mapper: (
    idx: Long,
    createdAt: Long,
    sender: Long,
    type: MessageType<*>,
    message: String?,
    uri: String?,
    name: String?,
    weight: String?,
    contentDescriptor: String?,
    deliveredAt: Long,
    impressionStatus: MessageImpressionStatus,
    suggestions: String,
    extension: String,
    id: Long?,
    userName: String?,
    firstName: String?,
    lastName: String?,
    nickname: String?,
    type_: User.Type?,
    salonUid: String?,
    screening_icon_id: Long?
  ) -> T): Query<T> = Query(154764277, arrayOf("DbMessage", "DbUser"), driver, "Message.sq",
      "getMessages", """
  |SELECT *
  |FROM DbMessageWithUser
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      DbMessageAdapter.typeAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)!!,
      DbMessageAdapter.impressionStatusAdapter.decode(cursor.getString(10)!!),
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getLong(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)?.let { DbUserAdapter.typeAdapter.decode(it) },
      cursor.getString(19),
      cursor.getLong(20)
    )
  }

  /**
   * Convenience overload that returns every row of the view as DbMessageWithUser objects, with no
   * filter and no ORDER BY, so row order is left to the database.
   */
  public fun getMessages(): Query<DbMessageWithUser> = getMessages { idx, createdAt, sender, type,
      message, uri, name, weight, contentDescriptor, deliveredAt, impressionStatus, suggestions,
      extension, id, userName, firstName, lastName, nickname, type_, salonUid, screening_icon_id ->
      DbMessageWithUser(
          idx, createdAt, sender, type, message, uri, name, weight, contentDescriptor, deliveredAt,
          impressionStatus, suggestions, extension, id, userName, firstName, lastName, nickname,
          type_, salonUid, screening_icon_id
      )
  }

  // Assigns the given sender to all messages stored with sender 0.
  public fun updateSender(sender: Long) {
    driver.execute(-1801015284, """
    |UPDATE DbMessage
    |SET sender = ?
    |WHERE sender = 0
    """.trimMargin(), 1) {
      bindLong(0, sender)
    }
    // Only DbMessage is emitted, but that still reaches every query in this class, since each one
    // listens on it.
    notifyQueries(-1801015284, { emit -> emit("DbMessage") })
  }

  public fun insertMessage(DbMessage: DbMessage) {
    // INSERT OR REPLACE deletes any existing row that conflicts on a uniqueness constraint and
    // inserts the new one, so a repeated key overwrites instead of failing; 13 is the placeholder
    // count.
    driver.execute(184542461, """
        |INSERT OR REPLACE INTO DbMessage (idx, createdAt, sender, type, message, uri, name, weight, contentDescriptor, deliveredAt, impressionStatus, suggestions, extension)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 13) {
      // Bind positions 0 to 12 must follow the column list of the INSERT exactly; a shifted index
      // would store values in the wrong columns.
      bindLong(0, DbMessage.idx)
      bindLong(1, DbMessage.createdAt)
      bindLong(2, DbMessage.sender)
      // The type is stored as the string produced by the adapter, which is the same adapter that
      // decodes column 3 on read.
      bindString(3, DbMessageAdapter.typeAdapter.encode(DbMessage.type))
      bindString(4, DbMessage.message)
      bindString(5, DbMessage.uri)
      bindString(6, DbMessage.name)
      bindString(7, DbMessage.weight)
      bindString(8, DbMessage.contentDescriptor)
      bindLong(9, DbMessage.deliveredAt)
      // The impression status is encoded with the adapter that later decodes column 10 on read.
      bindString(10, DbMessageAdapter.impressionStatusAdapter.encode(DbMessage.impressionStatus))
      bindString(11, DbMessage.suggestions)
      bindString(12, DbMessage.extension)
    }
    // Notifies observers so that any open message queries re-run and pick up the new or replaced
    // row.
    notifyQueries(184542461, { emit -> emit("DbMessage") })
  }

  public fun deleteAll() {
    // Clears messages only; user rows stay in place, and the statement has no parameters, so no
    // binder is passed.
    driver.execute(-807255252, """DELETE FROM DbMessage""", 0)
    // Observers of all the view queries re-run and then see no message rows.
    notifyQueries(-807255252, { emit -> emit("DbMessage") })
  }

  /**
   * Deletes every message with this exact createdAt, using the same match as
   * getMessageByTimestamp, so all of that query's rows go at once.
   */
  public fun deleteByCreatedAt(createdAt: Long) {
    driver.execute(-2137542992, """
    |DELETE FROM DbMessage
    |WHERE DbMessage.createdAt = ?
    """.trimMargin(), 1) {
      bindLong(0, createdAt)
    }
    // Shares the statement identifier used in execute, as every write in this class does.
    notifyQueries(-2137542992, { emit -> emit("DbMessage") })
  }
}
