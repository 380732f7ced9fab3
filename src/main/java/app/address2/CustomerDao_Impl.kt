/*
 * Implements the customer DAO on Room: each write runs inside performBlocking as a write
 * transaction, the one-shot reads run as read-only blocking calls, and the Flow readers use
 * createFlow on the customer table so they query again whenever that table changes. Rows become
 * CustomerDTO in two ways: the fixed queries look up columns with getColumnIndexOrThrow, while the
 * raw-query methods use the converter that fills in defaults for absent columns. The current flag
 * marks the signed-in customer, and setCurrentUser and logout rewrite it on every row. The readers
 * that filter on current = 1 take only the first matching row, and the three adapters built in
 * init are reused for every call.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.dto.CustomerDTO
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import model.CurrentCustomer

/**
 * Receives the database that every connection and flow below uses; it extends CustomerTable, whose
 * replaceAll is reached through super.
 */
public class CustomerDao_Impl(
  __db: RoomDatabase,
) : CustomerTable() {
  private val __db: RoomDatabase

  private val __insertAdapterOfCustomerDTO: EntityInsertAdapter<CustomerDTO>

  private val __deleteAdapterOfCustomerDTO: EntityDeleteOrUpdateAdapter<CustomerDTO>

  private val __updateAdapterOfCustomerDTO: EntityDeleteOrUpdateAdapter<CustomerDTO>

  init {
    this.__db = __db
    this.__insertAdapterOfCustomerDTO = InsertAdapter()
    this.__deleteAdapterOfCustomerDTO = DeleteAdapter()
    this.__updateAdapterOfCustomerDTO = UpdateAdapter()
  }

  public companion object {
    /**
     * Returns an empty list, so no type converters are needed: every column is read as a Long or
     * as text, and booleans are mapped to 0/1 by hand.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  public override fun insert(values: CustomerDTO) {
    // The flags ask for a writable connection (not read-only) inside a transaction, so an
    // exception from the adapter rolls back the write.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCustomerDTO.insert(_connection, values)
    }
  }

  public override fun insertAll(values: List<CustomerDTO>) {
    // The whole list goes through one transaction, so a row that fails also rolls back the rows
    // inserted before it.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCustomerDTO.insert(_connection, values)
    }
  }

  public override fun delete(values: CustomerDTO) {
    // Deletes by id alone and ignores the other fields of values; an id with no row changes
    // nothing.
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfCustomerDTO.handle(_connection, values)
    }
  }

  public override fun update(values: CustomerDTO) {
    // Finds the row by id and overwrites every column; an id with no row updates nothing.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfCustomerDTO.handle(_connection, values)
    }
  }

  public override fun getCurrentUserAsFlow(): Flow<CurrentCustomer?> {
    val _sql: String = "SELECT * FROM customer WHERE current = 1"
    // The true flag runs each query in a transaction; the flow emits again whenever the customer
    // table is invalidated, and it emits null while no row has current = 1.
    return createFlow(__db, true, arrayOf<String>("customer")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name because SELECT * fixes no column order; a missing column
        // throws rather than yielding a partial customer.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
        val _columnIndexOfClientCode: Int = getColumnIndexOrThrow(_stmt, "clientCode")
        val _columnIndexOfGuest: Int = getColumnIndexOrThrow(_stmt, "guest")
        val _result: CurrentCustomer?
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfId)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFirstName)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfLastName)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAvatarUrl)
          }
          val _tmp_5: Boolean
          val _tmp_6: Int
          // Booleans are stored as integers: any nonzero value, such as 2, reads as true and only
          // 0 reads as false.
          _tmp_6 = _stmt.getLong(_columnIndexOfCurrent).toInt()
          _tmp_5 = _tmp_6 != 0
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfClientCode)
          val _tmp_8: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfGuest).toInt()
          _tmp_8 = _tmp_9 != 0
          // Wraps the DTO in CurrentCustomer; when there is no row the result is null, not an
          // empty wrapper.
          _result = CurrentCustomer(CustomerDTO(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_7, _tmp_8))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCurrentUserIdFlow(): Flow<Int?> {
    val _sql: String = "SELECT id FROM customer WHERE current = 1"
    // Emits the id of the first current row, or null when no row is current; toInt keeps only the
    // low 32 bits of the stored Long, so an id comes through unchanged only while it stays within
    // Int range.
    return createFlow(__db, false, arrayOf<String>("customer")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun updateAvatar(avatar: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE customer SET avatarUrl = ? " + " WHERE id = (SELECT id FROM customer WHERE current = 1)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, avatar)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun updateEmail(email: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE customer SET email = ? " + " WHERE id = (SELECT id FROM customer WHERE current = 1)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, email)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun isGuest(): Flow<Boolean?> {
    val _sql: String = "SELECT guest FROM customer WHERE current = 1"
    // Emits null both when no row is current and when guest is NULL, so callers cannot tell these
    // cases apart; otherwise a nonzero value means true.
    return createFlow(__db, false, arrayOf<String>("customer")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(0)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(0).toInt()
          }
          if (_tmp_1 == null) {
            _tmp = null
          } else {
            _tmp = _tmp_1 != 0
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun logout() {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE customer SET current = CASE WHEN guest = 1  THEN 1 ELSE 0 END"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun replaceAll(values: List<CustomerDTO>) {
    // Runs CustomerTable.replaceAll inside one write transaction; the lambda's connection is not
    // used here.
    performBlocking(__db, false, true) { _ ->
      super.replaceAll(values)
    }
  }

  public override fun getUserCurrent(): CustomerDTO? {
    val _sql: String = "SELECT * FROM customer WHERE current = 1"
    // Read-only and outside a transaction, this blocks the calling thread; it maps the same
    // columns as getCurrentUserAsFlow but returns the bare DTO, or null when no row is current.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
        val _columnIndexOfClientCode: Int = getColumnIndexOrThrow(_stmt, "clientCode")
        val _columnIndexOfGuest: Int = getColumnIndexOrThrow(_stmt, "guest")
        val _result: CustomerDTO?
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfId)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFirstName)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfLastName)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAvatarUrl)
          }
          val _tmp_5: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfCurrent).toInt()
          _tmp_5 = _tmp_6 != 0
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfClientCode)
          val _tmp_8: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfGuest).toInt()
          _tmp_8 = _tmp_9 != 0
          _result = CustomerDTO(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_7, _tmp_8)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCurrentIdByUser(): Long {
    // COALESCE only covers a NULL id inside a matching row. When no row is current, step() is
    // false and the else branch gives 0, so 0 means no current customer in both cases.
    val _sql: String = "SELECT COALESCE(id, 0) AS id FROM customer WHERE current = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun setCurrentUser(id: Long) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE customer SET current = CASE WHEN id = ?  THEN 1 ELSE 0 END"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
    // The caller's query is copied into a RoomRawQuery, whose binding function later applies the
    // caller's arguments to the statement prepared on the Room connection.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: Boolean
        // Reads column 0 of the first row as a flag: nonzero is true, and a statement that returns
        // no row gives false.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun doFind(query: SupportSQLiteQuery): CustomerDTO? {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: CustomerDTO?
        if (_stmt.step()) {
          // Uses the converter with defaults because the caller's SELECT may return any subset of
          // columns; only the first row is mapped.
          _result = __entityStatementConverter_CustomerDTO(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: Int
        // The result is column 0 of the first returned row as an Int, or 0 when the statement
        // returns no row.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun doFindAllValid(query: SupportSQLiteQuery): List<CustomerDTO> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<CustomerDTO> = mutableListOf()
        // Maps each returned row with the converter that fills in defaults; a query that matches
        // no row gives an empty list.
        while (_stmt.step()) {
          val _item: CustomerDTO
          _item = __entityStatementConverter_CustomerDTO(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun saveAll(values: List<CustomerDTO>) {
    // Takes the same insert-or-replace path as insertAll, so the whole list shares one
    // transaction.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCustomerDTO.insert(_connection, values)
    }
  }

  public override fun save(values: CustomerDTO) {
    // Works like insert: a conflicting row is replaced rather than rejected.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCustomerDTO.insert(_connection, values)
    }
  }

  // Reads a CustomerDTO from the current row; nullable or defaulted columns may be absent from the result.
  private fun __entityStatementConverter_CustomerDTO(statement: SQLiteStatement): CustomerDTO {
    // Absent columns get defaults: id 0, email and avatarUrl null, current and guest false.
    // firstName, lastName and clientCode have no default, so a missing one throws
    // IllegalStateException.
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfEmail: Int = getColumnIndex(statement, "email")
    val _columnIndexOfFirstName: Int = getColumnIndex(statement, "firstName")
    val _columnIndexOfLastName: Int = getColumnIndex(statement, "lastName")
    val _columnIndexOfAvatarUrl: Int = getColumnIndex(statement, "avatarUrl")
    val _columnIndexOfCurrent: Int = getColumnIndex(statement, "current")
    val _columnIndexOfClientCode: Int = getColumnIndex(statement, "clientCode")
    val _columnIndexOfGuest: Int = getColumnIndex(statement, "guest")
    val _tmpId: Long
    if (_columnIndexOfId == -1) {
      _tmpId = 0L
    } else {
      _tmpId = statement.getLong(_columnIndexOfId)
    }
    val _tmpEmail: String?
    if (_columnIndexOfEmail == -1 || statement.isNull(_columnIndexOfEmail)) {
      _tmpEmail = null
    } else {
      _tmpEmail = statement.getText(_columnIndexOfEmail)
    }
    if (_columnIndexOfFirstName == -1) {
      throw IllegalStateException("Missing column 'firstName' for a NON-NULL value, column not found in result.")
    }
    val _tmpFirstName: String
    _tmpFirstName = statement.getText(_columnIndexOfFirstName)
    if (_columnIndexOfLastName == -1) {
      throw IllegalStateException("Missing column 'lastName' for a NON-NULL value, column not found in result.")
    }
    val _tmpLastName: String
    _tmpLastName = statement.getText(_columnIndexOfLastName)
    val _tmpAvatarUrl: String?
    if (_columnIndexOfAvatarUrl != -1 && !statement.isNull(_columnIndexOfAvatarUrl)) {
      _tmpAvatarUrl = statement.getText(_columnIndexOfAvatarUrl)
    } else {
      _tmpAvatarUrl = null
    }
    val _tmpCurrent: Boolean
    if (_columnIndexOfCurrent == -1) {
      _tmpCurrent = false
    } else {
      _tmpCurrent = statement.getLong(_columnIndexOfCurrent).toInt() != 0
    }
    if (_columnIndexOfClientCode == -1) {
      throw IllegalStateException("Missing column 'clientCode' for a NON-NULL value, column not found in result.")
    }
    val _tmpClientCode: String
    _tmpClientCode = statement.getText(_columnIndexOfClientCode)
    val _tmpGuest: Boolean
    if (_columnIndexOfGuest == -1) {
      _tmpGuest = false
    } else {
      _tmpGuest = statement.getLong(_columnIndexOfGuest).toInt() != 0
    }
    return CustomerDTO(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAvatarUrl,_tmpCurrent,_tmpClientCode,_tmpGuest)
  }

  /**
   * Binds the eight columns by position, in the order listed in createQuery, so the bind indices
   * must change whenever that list changes; INSERT OR REPLACE removes a conflicting row and writes
   * the new one.
   */
  class InsertAdapter : EntityInsertAdapter<CustomerDTO>() {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `customer` (`id`,`email`,`firstName`,`lastName`,`avatarUrl`,`current`,`clientCode`,`guest`) VALUES (?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CustomerDTO) {
      statement.bindLong(1, entity.id)
      val _tmpEmail: String? = entity.email
      if (_tmpEmail == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpEmail)
      }
      statement.bindText(3, entity.firstName)
      statement.bindText(4, entity.lastName)
      val _tmpAvatarUrl: String? = entity.avatarUrl
      if (_tmpAvatarUrl == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpAvatarUrl)
      }
      // Booleans are written as 1 or 0, which the != 0 test turns back into the same value when
      // reading.
      val _tmp: Int = if (entity.current) 1 else 0
      statement.bindLong(6, _tmp.toLong())
      statement.bindText(7, entity.clientCode)
      val _tmp_1: Int = if (entity.guest) 1 else 0
      statement.bindLong(8, _tmp_1.toLong())
    }
  }

  class DeleteAdapter : EntityDeleteOrUpdateAdapter<CustomerDTO>() {
    public override fun createQuery(): String = "DELETE FROM `customer` WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: CustomerDTO) {
      statement.bindLong(1, entity.id)
    }
  }

  /**
   * Parameter 9 binds the id again for the WHERE clause, so parameter 1 sets id to the value it
   * already has; OR ABORT stops the statement on a constraint conflict.
   */
  class UpdateAdapter : EntityDeleteOrUpdateAdapter<CustomerDTO>() {
    public override fun createQuery(): String = "UPDATE OR ABORT `customer` SET `id` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`avatarUrl` = ?,`current` = ?,`clientCode` = ?,`guest` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: CustomerDTO) {
      statement.bindLong(1, entity.id)
      val _tmpEmail: String? = entity.email
      if (_tmpEmail == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpEmail)
      }
      statement.bindText(3, entity.firstName)
      statement.bindText(4, entity.lastName)
      val _tmpAvatarUrl: String? = entity.avatarUrl
      if (_tmpAvatarUrl == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpAvatarUrl)
      }
      val _tmp: Int = if (entity.current) 1 else 0
      statement.bindLong(6, _tmp.toLong())
      statement.bindText(7, entity.clientCode)
      val _tmp_1: Int = if (entity.guest) 1 else 0
      statement.bindLong(8, _tmp_1.toLong())
      statement.bindLong(9, entity.id)
    }
  }
}
