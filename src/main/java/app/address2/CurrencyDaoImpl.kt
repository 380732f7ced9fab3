/*
 * Implements the currency DAO over a Room database. Each write runs through performBlocking in a
 * writable transaction and hands the entity or list to one of three adapter objects. Each read
 * turns the caller's SupportSQLiteQuery into a RoomRawQuery, prepares and binds it on a read-only
 * connection, and maps the result rows into CurrencyDTO values. Rows are decoded by column name,
 * so a query may return the columns in any order; a missing id or left falls back to 0 or false,
 * while a missing iso or sign raises an error. replaceAll defers to the CurrencyTable
 * implementation but is wrapped in a transaction here.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.dto.CurrencyDTO
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class CurrencyDaoImpl(
  private val __db: RoomDatabase,
) : CurrencyTable() {
  /**
   * The adapters are created once per DAO and reused by every write call; this insert adapter
   * serves insert, insertAll, save and saveAll alike.
   */
  private val __insertAdapterOfCurrencyDTO: EntityInsertAdapter<CurrencyDTO> = CustomInsertAdapter()

  /**
   * Deletes by id only, so the other fields of the passed entity play no part in the match.
   */
  private val __deleteAdapterOfCurrencyDTO: EntityDeleteOrUpdateAdapter<CurrencyDTO> = CustomDeleteAdapter()

  private val __updateAdapterOfCurrencyDTO: EntityDeleteOrUpdateAdapter<CurrencyDTO> = CustomUpdateAdapter()

  /**
   * Write methods pass isReadOnly=false and inTransaction=true, so a list insert either commits as
   * a whole or is rolled back when any row throws.
   */
  public override fun insertAll(values: List<CurrencyDTO>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCurrencyDTO.insert(_connection, values)
  }

  /**
   * Same body as insertAll and the same insert adapter, so the two calls behave identically.
   */
  public override fun saveAll(values: List<CurrencyDTO>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCurrencyDTO.insert(_connection, values)
  }

  /**
   * The connection is not used here; the transaction opened by performBlocking wraps whatever
   * CurrencyTable.replaceAll does, so its steps commit together.
   */
  public override fun replaceAll(values: List<CurrencyDTO>): Unit = performBlocking(__db, false, true) { _ ->
    super@CurrencyDaoImpl.replaceAll(values)
  }

  public override fun delete(values: CurrencyDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfCurrencyDTO.handle(_connection, values)
  }

  public override fun insert(values: CurrencyDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCurrencyDTO.insert(_connection, values)
  }

  public override fun save(values: CurrencyDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCurrencyDTO.insert(_connection, values)
  }

  /**
   * The update matches on the entity's id, so an entity whose id is not in the table changes no
   * rows.
   */
  public override fun update(values: CurrencyDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfCurrencyDTO.handle(_connection, values)
  }

  public override fun doFindAllValid(query: SupportSQLiteQuery): List<CurrencyDTO> {
    // Converts the caller's query into Room's raw form, whose binding function is invoked on the
    // prepared statement below.
    val sqLiteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = sqLiteQuery.sql
    // Reads pass isReadOnly=true and inTransaction=false.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        sqLiteQuery.getBindingFunction().invoke(_stmt)
        // Column positions are looked up by name once, before stepping; -1 means the query did not
        // return that column.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfIso: Int = getColumnIndex(_stmt, "iso")
        val _columnIndexOfSign: Int = getColumnIndex(_stmt, "sign")
        val _columnIndexOfLeft: Int = getColumnIndex(_stmt, "left")
        val _result: MutableList<CurrencyDTO> = mutableListOf<CurrencyDTO>()
        while (_stmt.step()) {
          val _item: CurrencyDTO
          val _tmpId: Int
          // A missing id column yields 0 instead of failing.
          if (_columnIndexOfId == -1) {
            _tmpId = 0
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpIso: String
          if (_columnIndexOfIso == -1) {
            // iso and sign are non-null fields, so a query lacking either column throws
            // IllegalStateException on the first row; an empty result returns an empty list
            // without reaching this check.
            error("Missing column 'iso' for a NON-NULL value, column not found in result.")
          } else {
            _tmpIso = _stmt.getText(_columnIndexOfIso)
          }
          val _tmpSign: String
          if (_columnIndexOfSign == -1) {
            error("Missing column 'sign' for a NON-NULL value, column not found in result.")
          } else {
            _tmpSign = _stmt.getText(_columnIndexOfSign)
          }
          val _tmpLeft: Boolean
          if (_columnIndexOfLeft == -1) {
            _tmpLeft = false
          } else {
            // The flag is stored as an integer: 0 gives false, and any other value, such as 1 or
            // 2, gives true.
            _tmpLeft = _stmt.getLong(_columnIndexOfLeft).toInt() != 0
          }
          _item = CurrencyDTO(
            id = _tmpId,
            iso = _tmpIso,
            sign = _tmpSign,
            left = _tmpLeft,
          )
          _result.add(_item)
        }
        _result as List<CurrencyDTO>
      } finally {
        // Closing in finally releases the statement even when binding, stepping or mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Steps at most once, so only the first row is mapped and any further rows are ignored; a result
   * with no rows returns null. The column rules are the same as in doFindAllValid.
   */
  public override fun doFind(query: SupportSQLiteQuery): CurrencyDTO? {
    val sqLiteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = sqLiteQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        sqLiteQuery.getBindingFunction().invoke(_stmt)
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfIso: Int = getColumnIndex(_stmt, "iso")
        val _columnIndexOfSign: Int = getColumnIndex(_stmt, "sign")
        val _columnIndexOfLeft: Int = getColumnIndex(_stmt, "left")
        val _result: CurrencyDTO?
        if (_stmt.step()) {
          val _tmpId: Int
          if (_columnIndexOfId == -1) {
            _tmpId = 0
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpIso: String
          if (_columnIndexOfIso == -1) {
            error("Missing column 'iso' for a NON-NULL value, column not found in result.")
          } else {
            _tmpIso = _stmt.getText(_columnIndexOfIso)
          }
          val _tmpSign: String
          if (_columnIndexOfSign == -1) {
            error("Missing column 'sign' for a NON-NULL value, column not found in result.")
          } else {
            _tmpSign = _stmt.getText(_columnIndexOfSign)
          }
          val _tmpLeft: Boolean
          if (_columnIndexOfLeft == -1) {
            _tmpLeft = false
          } else {
            _tmpLeft = _stmt.getLong(_columnIndexOfLeft).toInt() != 0
          }
          _result = CurrencyDTO(
            id = _tmpId,
            iso = _tmpIso,
            sign = _tmpSign,
            left = _tmpLeft,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only column 0 of the first row: a value of 3 gives true, 0 gives false, and a result
   * with no rows also gives false.
   */
  public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
    val sqLiteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = sqLiteQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        sqLiteQuery.getBindingFunction().invoke(_stmt)
        val _result: Boolean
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

  /**
   * Runs with isReadOnly=true inside a transaction and returns the first column of the first row
   * as an Int, or 0 when the statement yields no row; the number therefore comes from the query's
   * own result.
   */
  public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
    val sqLiteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = sqLiteQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        sqLiteQuery.getBindingFunction().invoke(_stmt)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so Room supplies no type converters; every mapped field is read as an
     * integer, as text, or as an integer-backed flag.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
