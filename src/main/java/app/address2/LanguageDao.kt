/*
 * Maps the language table to LanguageDTO through Room's connection API. It implements both the
 * BaseDao hooks, which run any SupportSQLiteQuery, and the fixed queries declared by
 * LanguageTable. Each method prepares a statement on a connection from performBlocking or
 * createFlow, binds arguments, steps through rows, converts them, and closes the statement in a
 * finally block. Writes go through three adapters built once in init. The single-selection state
 * lives in the selected column, which setMain rewrites and the selected-language queries read.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import app.dto.LanguageDTO
import kotlinx.coroutines.flow.Flow
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.reflect.KClass

@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
public class LanguageDao(
  private val __db: RoomDatabase,
) : LanguageTable() {
  /**
   * Shared by insert, insertAll, save and saveAll, so all four write with INSERT OR REPLACE.
   */
  private val __insertAdapterOfLanguageDTO: EntityInsertAdapter<LanguageDTO>

  /**
   * Deletes match on id only; the other fields of the passed DTO are not used.
   */
  private val __deleteAdapterOfLanguageDTO: EntityDeleteOrUpdateAdapter<LanguageDTO>

  /**
   * The update writes every column and finds the row by the DTO's id.
   */
  private val __updateAdapterOfLanguageDTO: EntityDeleteOrUpdateAdapter<LanguageDTO>

  init {
    this.__insertAdapterOfLanguageDTO = InsertAdapter()
    this.__deleteAdapterOfLanguageDTO = DeleteAdapter()
    this.__updateAdapterOfLanguageDTO = UpdateAdapter()
  }

  /**
   * Copies the query into Room's raw form, then runs it through performBlocking with the read-only
   * flag true and no transaction. The result is true only when a first row exists and its first
   * column is non-zero. A statement that yields no rows, such as a plain DELETE, returns false.
   */
  public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
    val _compiledQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _compiledQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the arguments carried by the passed query before stepping, e.g. the id bound by
        // deleteById.
        _compiledQuery.getBindingFunction().invoke(_stmt)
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
   * Runs inside a transaction. Returns the first column of the first row as an Int, or 0 when no
   * row comes back.
   */
  public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
    val _compiledQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _compiledQuery.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _compiledQuery.getBindingFunction().invoke(_stmt)
        val _result: Int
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

  /**
   * Converts only the first row, using the tolerant row converter. Further rows are ignored, and
   * no row gives null.
   */
  public override fun doFind(query: SupportSQLiteQuery): LanguageDTO? {
    val _compiledQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _compiledQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _compiledQuery.getBindingFunction().invoke(_stmt)
        val _result: LanguageDTO?
        if (_stmt.step()) {
          _result = __entityStatementConverter_deLanvivexCoreDbRoomEntityLanguageDTO(_stmt)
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
   * Collects every row the query yields. An empty result gives an empty list, not null.
   */
  public override fun doFindAllValid(query: SupportSQLiteQuery): List<LanguageDTO> {
    val _compiledQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _compiledQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _compiledQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<LanguageDTO> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_deLanvivexCoreDbRoomEntityLanguageDTO(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rewrites the selected flag on every row in one write transaction. For example, with ids 1, 2
   * and 3 and languageId 2, the flags become 0, 1, 0. An id not in the table leaves every row at
   * 0, after which getSelectedLanguage throws.
   */
  public override fun setMain(languageId: Int): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE language SET selected = CASE WHEN id = ?  THEN 1 ELSE 0 END")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, languageId.toLong())
        // The UPDATE yields no rows, so the result of step is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the selected language again each time Room reports that the language table changed; the
   * query runs inside a transaction. Only the first row with selected = 1 is used. Emission fails
   * with an IllegalStateException when no row is selected.
   */
  public override fun getCurrentLanguageAsFlow(): Flow<LanguageDTO> {
    val _sql: String = "SELECT * FROM language WHERE selected = 1 "
    return createFlow(__db, true, arrayOf<String>("language"))  { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per run. A missing column throws before any
        // row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
        val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfIso2: Int = getColumnIndexOrThrow(_stmt, "iso2")
        val _result: LanguageDTO
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
          val _tmpSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfSelected).toInt()
          // The flag is read as an integer, and any non-zero value counts as true.
          _tmpSelected = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_cursorIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpIso2: String
          _tmpIso2 = _stmt.getText(_cursorIndexOfIso2)
          _result = LanguageDTO(_tmpId,_tmpSelected,_tmpCode,_tmpName,_tmpIso2)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'de.lanvivex.core.db.room.entity.LanguageDTO'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one language by id and returns null when no row has that id.
   */
  public override fun getLangById(languageId: Int): LanguageDTO? {
    val _sql: String = "SELECT * FROM language WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, languageId.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
        val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfIso2: Int = getColumnIndexOrThrow(_stmt, "iso2")
        val _result: LanguageDTO?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
          val _tmpSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfSelected).toInt()
          _tmpSelected = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_cursorIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpIso2: String
          _tmpIso2 = _stmt.getText(_cursorIndexOfIso2)
          _result = LanguageDTO(_tmpId,_tmpSelected,_tmpCode,_tmpName,_tmpIso2)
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
   * Blocking read of the selected row. Unlike getLangById, it never returns null; it throws when
   * no row is flagged.
   */
  public override fun getSelectedLanguage(): LanguageDTO {
    val _sql: String = "SELECT * FROM language WHERE selected = 1 "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
        val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfIso2: Int = getColumnIndexOrThrow(_stmt, "iso2")
        val _result: LanguageDTO
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
          val _tmpSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfSelected).toInt()
          _tmpSelected = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_cursorIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpIso2: String
          _tmpIso2 = _stmt.getText(_cursorIndexOfIso2)
          _result = LanguageDTO(_tmpId,_tmpSelected,_tmpCode,_tmpName,_tmpIso2)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'de.lanvivex.core.db.room.entity.LanguageDTO'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the id of the first row whose iso2 equals codeIso. It returns null both when no row
   * matches and when the id column is NULL.
   */
  public override fun getIdByCode(codeIso: String): Int? {
    val _sql: String = "SELECT id FROM language WHERE iso2 = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, codeIso)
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

  /**
   * Same lookup as getIdByCode, but it converts and returns the whole first matching row, or null.
   */
  public override fun getByCode(codeIso: String): LanguageDTO? {
    val _sql: String = "SELECT * FROM language WHERE iso2 = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, codeIso)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
        val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfIso2: Int = getColumnIndexOrThrow(_stmt, "iso2")
        val _result: LanguageDTO?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
          val _tmpSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfSelected).toInt()
          _tmpSelected = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_cursorIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpIso2: String
          _tmpIso2 = _stmt.getText(_cursorIndexOfIso2)
          _result = LanguageDTO(_tmpId,_tmpSelected,_tmpCode,_tmpName,_tmpIso2)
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
   * Reads the whole table in one blocking call. Row order is whatever SQLite returns, because the
   * query has no ORDER BY.
   */
  public override fun getAll(): List<LanguageDTO> {
    val _sql: String = "SELECT * FROM language"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
        val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfIso2: Int = getColumnIndexOrThrow(_stmt, "iso2")
        val _result: MutableList<LanguageDTO> = mutableListOf()
        while (_stmt.step()) {
          val _item: LanguageDTO
          val _tmpId: Int
          _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
          val _tmpSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfSelected).toInt()
          _tmpSelected = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_cursorIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpIso2: String
          _tmpIso2 = _stmt.getText(_cursorIndexOfIso2)
          _item = LanguageDTO(_tmpId,_tmpSelected,_tmpCode,_tmpName,_tmpIso2)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Re-runs on every change to the language table. Unlike getCurrentLanguageAsFlow, it runs
   * without a transaction, and an empty table emits an empty list instead of failing.
   */
  public override fun getAllAsFlow(): Flow<List<LanguageDTO>> {
    val _sql: String = "SELECT * FROM language"
    return createFlow(__db, false, arrayOf<String>("language"))  { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
        val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfIso2: Int = getColumnIndexOrThrow(_stmt, "iso2")
        val _result: MutableList<LanguageDTO> = mutableListOf()
        while (_stmt.step()) {
          val _item: LanguageDTO
          val _tmpId: Int
          _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
          val _tmpSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfSelected).toInt()
          _tmpSelected = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_cursorIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpIso2: String
          _tmpIso2 = _stmt.getText(_cursorIndexOfIso2)
          _item = LanguageDTO(_tmpId,_tmpSelected,_tmpCode,_tmpName,_tmpIso2)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts the whole list inside one write transaction, so an exception on any item aborts the
   * batch.
   */
  public override fun insertAll(values: List<LanguageDTO>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLanguageDTO.insert(_connection, values)
    }
  }

  /**
   * Runs BaseDao's delete-then-insert inside a write transaction opened here, so the inner
   * doRunQuery and insertAll calls are grouped under it.
   */
  public override fun replaceAll(values: List<LanguageDTO>): Unit {
    performBlocking(__db, false, true) { _ ->
      super.replaceAll(values)
    }
  }

  /**
   * Same statement as insertAll. Because of INSERT OR REPLACE, a row whose key already exists is
   * overwritten rather than rejected.
   */
  public override fun saveAll(values: List<LanguageDTO>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLanguageDTO.insert(_connection, values)
    }
  }

  public override fun insert(values: LanguageDTO): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLanguageDTO.insert(_connection, values)
    }
  }

  /**
   * Same as insert: a row with the same key is replaced, not kept.
   */
  public override fun save(values: LanguageDTO): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLanguageDTO.insert(_connection, values)
    }
  }

  /**
   * Removes the row whose id equals values.id. A missing row is not an error.
   */
  public override fun delete(values: LanguageDTO): Unit {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfLanguageDTO.handle(_connection, values)
    }
  }

  /**
   * Does nothing when no row has values.id. A constraint conflict aborts this statement and raises
   * an exception.
   */
  public override fun update(values: LanguageDTO): Unit {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfLanguageDTO.handle(_connection, values)
    }
  }

  /**
   * Row converter for raw queries whose column list is not known in advance; getColumnIndex yields
   * -1 for an absent column. A missing id or selected falls back to 0 and false. A missing code,
   * name or iso2 throws, because those fields are non-null. For example, a query selecting only
   * code, name and iso2 gives a DTO with id 0 and selected false.
   */
  private fun __entityStatementConverter_deLanvivexCoreDbRoomEntityLanguageDTO(statement: SQLiteStatement): LanguageDTO {
    val _colIndexOfId: Int = getColumnIndex(statement, "id")
    val _colIndexOfSelected: Int = getColumnIndex(statement, "selected")
    val _colIndexOfCode: Int = getColumnIndex(statement, "code")
    val _colIndexOfName: Int = getColumnIndex(statement, "name")
    val _colIndexOfIso2: Int = getColumnIndex(statement, "iso2")
    val _result: LanguageDTO
    val _tmpId: Int
    if (_colIndexOfId == -1) {
      _tmpId = 0
    } else {
      _tmpId = statement.getLong(_colIndexOfId).toInt()
    }
    val _tmpSelected: Boolean
    val _tmp: Int
    if (_colIndexOfSelected == -1) {
      _tmp = 0
    } else {
      _tmp = statement.getLong(_colIndexOfSelected).toInt()
    }
    _tmpSelected = _tmp != 0
    val _tmpCode: String
    if (_colIndexOfCode == -1) {
      error("Missing column 'code' for a NON-NULL value, column not found in result.")
    } else {
      _tmpCode = statement.getText(_colIndexOfCode)
    }
    val _tmpName: String
    if (_colIndexOfName == -1) {
      error("Missing column 'name' for a NON-NULL value, column not found in result.")
    } else {
      _tmpName = statement.getText(_colIndexOfName)
    }
    val _tmpIso2: String
    if (_colIndexOfIso2 == -1) {
      error("Missing column 'iso2' for a NON-NULL value, column not found in result.")
    } else {
      _tmpIso2 = statement.getText(_colIndexOfIso2)
    }
    _result = LanguageDTO(_tmpId,_tmpSelected,_tmpCode,_tmpName,_tmpIso2)
    return _result
  }

  private class InsertAdapter : EntityInsertAdapter<LanguageDTO>() {
    /**
     * On a key conflict, REPLACE drops the existing row and inserts the new one, so saving the
     * same id twice does not fail.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `language` (`id`,`selected`,`code`,`name`,`iso2`) VALUES (?,?,?,?,?)"

    /**
     * Placeholder positions must follow the column order in createQuery. The selected flag is
     * stored as 1 or 0.
     */
    protected override fun bind(statement: SQLiteStatement, entity: LanguageDTO) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: Int = if (entity.selected) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      statement.bindText(3, entity.code)
      statement.bindText(4, entity.name)
      statement.bindText(5, entity.iso2)
    }
  }

  private class DeleteAdapter : EntityDeleteOrUpdateAdapter<LanguageDTO>() {
    protected override fun createQuery(): String = "DELETE FROM `language` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LanguageDTO) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  private class UpdateAdapter : EntityDeleteOrUpdateAdapter<LanguageDTO>() {
    /**
     * UPDATE OR ABORT cancels only this statement on a constraint conflict and keeps earlier
     * changes in the transaction.
     */
    protected override fun createQuery(): String = "UPDATE OR ABORT `language` SET `id` = ?,`selected` = ?,`code` = ?,`name` = ?,`iso2` = ? WHERE `id` = ?"

    /**
     * The id is bound twice: position 1 sets the column and position 6 selects the row, so the row
     * keeps its id.
     */
    protected override fun bind(statement: SQLiteStatement, entity: LanguageDTO) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: Int = if (entity.selected) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      statement.bindText(3, entity.code)
      statement.bindText(4, entity.name)
      statement.bindText(5, entity.iso2)
      statement.bindLong(6, entity.id.toLong())
    }
  }

  public companion object {
    /**
     * Empty, because every field is bound directly as a long or as text and no type converters are
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
