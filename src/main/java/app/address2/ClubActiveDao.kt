/*
 * Reads and writes rows of the club_active table as ClubActiveDTO values, with every operation
 * wrapped in performBlocking on the shared RoomDatabase. Reads turn rows into DTOs in one of two
 * ways: getByUser looks up fixed columns, while the raw-query methods go through toEntity, which
 * tolerates missing columns. Writes go through three nested adapters, each supplying its SQL and
 * binding id, userId and hasAccount in the order its placeholders expect. Caller-supplied
 * SupportSQLiteQuery objects are first converted to RoomRawQuery, so the SQL string and binding
 * function are ready before the blocking block runs.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.dto.ClubActiveDTO
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import kotlin.reflect.KClass

public class ClubActiveDao(
  private val __db: RoomDatabase,
) : ClubActiveTable() {
  /**
   * This one adapter is used by insert, insertAll, save and saveAll, so all four behave as INSERT
   * OR REPLACE.
   */
  private val __insertAdapterOfClubActiveDTO: EntityInsertAdapter<ClubActiveDTO> = InsertAdapter()

  private val __deleteAdapterOfClubActiveDTO: EntityDeleteOrUpdateAdapter<ClubActiveDTO> =
      DeleteAdapter()

  private val __updateAdapterOfClubActiveDTO: EntityDeleteOrUpdateAdapter<ClubActiveDTO> =
      UpdateAdapter()

  // Columns missing from the result set fall back to default values.
  private fun toEntity(stmt: SQLiteStatement): ClubActiveDTO {
    // getColumnIndex returns -1 for an absent column. For example, a query selecting only userId
    // yields a DTO with id 0, that userId, and hasAccount false.
    val _columnIndexOfId: Int = getColumnIndex(stmt, "id")
    val _columnIndexOfUserId: Int = getColumnIndex(stmt, "userId")
    val _columnIndexOfHasAccount: Int = getColumnIndex(stmt, "hasAccount")
    val _result: ClubActiveDTO
    if (_columnIndexOfId == -1) {
      _result = ClubActiveDTO(
        id = 0,
        userId = if (_columnIndexOfUserId == -1) {
          0
        } else {
          stmt.getLong(_columnIndexOfUserId)
        },
        hasAccount = if (_columnIndexOfHasAccount == -1) {
          false
        } else {
          // hasAccount is stored as an integer, and any nonzero value maps to true, so both 1 and
          // 2 become true.
          stmt.getLong(_columnIndexOfHasAccount).toInt() != 0
        },
      )
    } else {
      _result = ClubActiveDTO(
        id = stmt.getLong(_columnIndexOfId).toInt(),
        userId = if (_columnIndexOfUserId == -1) {
          0
        } else {
          stmt.getLong(_columnIndexOfUserId)
        },
        hasAccount = if (_columnIndexOfHasAccount == -1) {
          false
        } else {
          stmt.getLong(_columnIndexOfHasAccount).toInt() != 0
        },
      )
    }
    return _result
  }

  /**
   * The scalar subquery supplies the id of the customer row whose current = 1. If no such customer
   * or matching club_active row exists, the result is null.
   */
  public override fun getByUser(): ClubActiveDTO? = performBlocking(__db
      , true, false) {
      _connection ->
    val _sql: String =
        "SELECT * FROM club_active WHERE userId = (SELECT id FROM customer WHERE current = 1)"
    _connection.prepare(_sql).use {
        _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfHasAccount: Int = getColumnIndexOrThrow(_stmt, "hasAccount")
      val _result: ClubActiveDTO?
      if (_stmt.step()) {
        _result = ClubActiveDTO(
          id = _stmt.getLong(_columnIndexOfId).toInt(),
          userId = _stmt.getLong(_columnIndexOfUserId),
          hasAccount = _stmt.getLong(_columnIndexOfHasAccount).toInt() != 0,
        )
      } else {
        _result = null
      }
      _result
    }
  }

  public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
    // The result is column 0 of the first row as an Int. A query returning the single value 3
    // yields 3, and a query returning no rows yields 0.
    val _converted: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _stmtSql: String = _converted.sql
    return performBlocking(__db, true, true) {
        _connection ->
      _connection.prepare(_stmtSql).use {
          _stmt ->
        _converted.getBindingFunction().invoke(_stmt)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  public override fun doFind(query: SupportSQLiteQuery): ClubActiveDTO? {
    val _converted: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _stmtSql: String = _converted.sql
    return performBlocking(__db, true, false) {
        _connection ->
      _connection.prepare(_stmtSql).use {
          _stmt ->
        _converted.getBindingFunction().invoke(_stmt)
        val _result: ClubActiveDTO?
        if (_stmt.step()) {
          // Only the first row is mapped; columns the query omits get toEntity's defaults.
          _result = toEntity(_stmt)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Every row is mapped through toEntity, and a query with no rows returns an empty list.
   */
  public override fun doFindAllValid(query: SupportSQLiteQuery) = run {
    val query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _stmtSql: String = query.sql
    performBlocking(__db, true, false, operation@ {
       _connection ->
      _connection.prepare(_stmtSql).use use@ { stmt ->
        query.getBindingFunction().invoke(stmt)
        val items = mutableListOf<ClubActiveDTO>()
        while(stmt.step()) {
          val item = toEntity(stmt)
          items.add(item)
        }
        return@use items
      }
    })
  }

  public override fun doRunQuery(query: SupportSQLiteQuery) = run {
    val query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _stmtSql: String = query.sql
    performBlocking(__db, true, false, operation@ {
       _connection ->
      _connection.prepare(_stmtSql).use use@ { stmt ->
        query.getBindingFunction().invoke(stmt)
        // The && short-circuits, so column 0 is read only when a row exists. The result is true
        // only for a nonzero first value, for example 5 gives true and 0 or no row gives false.
        return@use stmt.step() && stmt.getLong(0).toInt() != 0
      }
    })
  }

  public override fun delete(
    values: ClubActiveDTO,
  ): Unit = run {
    // Write operations pass false then true, so each one runs as a writable call inside a
    // transaction.
    performBlocking(__db, false, true) {
        _connection ->
      __deleteAdapterOfClubActiveDTO.handle(_connection, values)
    }
  }

  public override fun insertAll(values: List<ClubActiveDTO>): Unit = run {
    performBlocking(__db, false, true) {
        _connection ->
      __insertAdapterOfClubActiveDTO.insert(_connection, values)
    }
  }

  public override fun replaceAll(values: List<ClubActiveDTO>): Unit {
    performBlocking(__db, false, true) {
        // The connection is unused here. The inherited ClubActiveTable.replaceAll runs inside this
        // single blocking transaction wrapper.
        _ ->
      super@ClubActiveDao.replaceAll(values)
    }
  }

  public override fun saveAll(values: List<ClubActiveDTO>): Unit = run {
    performBlocking(__db, false, true) {
        _connection ->
      __insertAdapterOfClubActiveDTO.insert(_connection, values)
    }
  }

  public override fun insert(
    values: ClubActiveDTO,
  ): Unit = run {
    performBlocking(__db, false, true) {
        _connection ->
      __insertAdapterOfClubActiveDTO.insert(_connection, values)
    }
  }

  public override fun save(
    values: ClubActiveDTO,
  ): Unit = run {
    performBlocking(__db, false, true) {
        _connection ->
      __insertAdapterOfClubActiveDTO.insert(_connection, values)
    }
  }

  public override fun update(
    values: ClubActiveDTO,
  ): Unit = run {
    performBlocking(__db, false, true) {
        _connection ->
      __updateAdapterOfClubActiveDTO.handle(_connection, values)
    }
  }

  public class InsertAdapter() : EntityInsertAdapter<ClubActiveDTO>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `club_active` (`id`,`userId`,`hasAccount`) VALUES (nullif(?, 0),?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ClubActiveDTO) {
      // Binding positions follow the column order in the INSERT: id, userId, hasAccount.
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.userId)
      statement.bindLong(3, if (entity.hasAccount) 1 else 0)
    }
  }

  public class DeleteAdapter() : EntityDeleteOrUpdateAdapter<ClubActiveDTO>() {
    /**
     * Rows are matched by id alone, so the other fields of the passed DTO do not affect which row
     * is deleted.
     */
    public override fun createQuery(): String = "DELETE FROM `club_active` WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: ClubActiveDTO) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  public class UpdateAdapter() : EntityDeleteOrUpdateAdapter<ClubActiveDTO>() {
    public override fun createQuery(): String =
        "UPDATE OR ABORT `club_active` SET `id` = ?,`userId` = ?,`hasAccount` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: ClubActiveDTO) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.userId)
      statement.bindLong(3, if (entity.hasAccount) 1 else 0)
      // The id is bound twice, once as the new value and once in WHERE, so the row keeps its id
      // and is located by it.
      statement.bindLong(4, entity.id.toLong())
    }
  }

  public companion object {
    /**
     * ClubActiveDTO fields map directly to SQLite integers, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
