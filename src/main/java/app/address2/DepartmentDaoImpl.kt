/*
 * Implements DepartmentDao on a RoomDatabase. Writes go through four statement adapters built once
 * in init, and reads either map the rows of caller-supplied raw queries to DepartmentDTO or load
 * each department with its schedule rows. Each call gets its connection from performBlocking, or
 * from createFlow for the observable read, and closes its prepared statement in a finally block.
 * Loading departments with schedules makes two passes over one statement: the first collects
 * department ids into a LongSparseArray of empty lists, fetchScheduleRelations fills those lists
 * from schedule_department, and the second pairs each department row with its list.
 */
package app.address2

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.dto.DepartmentDTO
import app.dto.ScheduleDTO
import response.DepartmentDetails
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class DepartmentDaoImpl(
  private val __db: RoomDatabase,
) : DepartmentDao() {
  /**
   * Each adapter holds the SQL and the binding for one kind of write; the same instances serve
   * every call on this DAO.
   */
  private val __insertAdapterOfDepartmentDTO: EntityInsertAdapter<DepartmentDTO>

  private val __insertAdapterOfScheduleDTO: EntityInsertAdapter<ScheduleDTO>

  private val __deleteAdapterOfDepartmentDTO: EntityDeleteOrUpdateAdapter<DepartmentDTO>

  private val __updateAdapterOfDepartmentDTO: EntityDeleteOrUpdateAdapter<DepartmentDTO>

  init {
    this.__insertAdapterOfDepartmentDTO = DepartmentInsertAdapter()
    this.__insertAdapterOfScheduleDTO = ScheduleInsertAdapter()
    this.__deleteAdapterOfDepartmentDTO = DepartmentDeleteAdapter()
    this.__updateAdapterOfDepartmentDTO = DepartmentUpdateAdapter()
  }

  /**
   * Runs on a writable connection inside a transaction, so if inserting one element of the list
   * throws, the rows already inserted by this call are rolled back too.
   */
  public override fun saveDepartment(values: List<DepartmentDTO>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDepartmentDTO.insert(_connection, values)
    }
  }

  public override fun saveSchedule(values: List<ScheduleDTO>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfScheduleDTO.insert(_connection, values)
    }
  }

  /**
   * Uses the same department insert statement as saveAll, insert and save, so all four handle
   * conflicts in the same way.
   */
  public override fun insertAll(values: List<DepartmentDTO>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDepartmentDTO.insert(_connection, values)
    }
  }

  /**
   * Matches the row by entity.id and rewrites every column; when no row has that id nothing
   * changes, and the updated-row count from handle is dropped.
   */
  public override fun update(values: DepartmentDTO) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfDepartmentDTO.handle(_connection, values)
    }
  }

  public override fun saveAll(values: List<DepartmentDTO>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDepartmentDTO.insert(_connection, values)
    }
  }

  public override fun saveDepAndSchedule(departments: List<DepartmentDTO>) {
    // The base implementation runs inside a write transaction
    performBlocking(__db, false, true) { _ ->
      super.saveDepAndSchedule(departments)
    }
  }

  public override fun insert(values: DepartmentDTO) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDepartmentDTO.insert(_connection, values)
    }
  }

  public override fun save(values: DepartmentDTO) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDepartmentDTO.insert(_connection, values)
    }
  }

  public override fun replaceAll(values: List<DepartmentDTO>) {
    // The base implementation runs inside a write transaction
    performBlocking(__db, false, true) { _ ->
      super.replaceAll(values)
    }
  }

  /**
   * Captures the SQL and bound arguments of the caller's query, runs it read-only and maps every
   * returned row with readDepartmentDTO; an empty result gives an empty list.
   */
  public override fun doFindAllValid(query: SupportSQLiteQuery): List<DepartmentDTO> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, false) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Re-applies the caller's bound arguments to the new statement; without this each ?
        // placeholder would stay unbound and SQLite would treat it as NULL.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<DepartmentDTO> = mutableListOf()
        while (_stmt.step()) {
          val _item: DepartmentDTO
          _item = readDepartmentDTO(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only the first row is read: any later rows are ignored, and null is returned when the query
   * yields no rows.
   */
  public override fun doFind(query: SupportSQLiteQuery): DepartmentDTO? {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, false) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: DepartmentDTO?
        if (_stmt.step()) {
          _result = readDepartmentDTO(_stmt)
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
   * Reads column 0 of the first row, so for a query like SELECT COUNT(*) a result of 3 gives true
   * and 0 gives false; no row at all also gives false.
   */
  public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, false) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: Boolean
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt() != 0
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
   * The return value is column 0 of the first row rather than a count of changed rows, so it is
   * meaningful only when the query selects a number; with no row it is 0.
   */
  public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, true) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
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
   * Deletes by id alone; the other fields of the passed DTO play no part.
   */
  public override fun delete(values: DepartmentDTO) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfDepartmentDTO.handle(_connection, values)
    }
  }

  /**
   * Runs the department query and the schedule lookup in one transaction, so both see the same
   * data; an empty table gives an empty list without querying schedules.
   */
  public override fun getAll(): List<DepartmentDetails> {
    val _sql: String =
        "SELECT * FROM department"
    return performBlocking(__db, true, true) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val idOffset: Int = getColumnIndexOrThrow(_stmt, "id")
        val nameOffset: Int = getColumnIndexOrThrow(_stmt, "name")
        val codeOffset: Int = getColumnIndexOrThrow(_stmt, "code")
        val countryCodeOffset: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val gmtOffset: Int = getColumnIndexOrThrow(_stmt, "gmt")
        val botAvailableOffset: Int = getColumnIndexOrThrow(_stmt, "botAvailable")
        // Keys are department ids and each value starts as an empty list; containsKey keeps a
        // repeated id from replacing a list already in the map.
        val _map: LongSparseArray<MutableList<ScheduleDTO>> = LongSparseArray<MutableList<ScheduleDTO>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(idOffset)
          if (!_map.containsKey(_key)) {
            _map.put(_key, ArrayList<ScheduleDTO>())
          }
        }
        // Rewinds the same statement so the second loop reads the rows again from the first row;
        // without it step would return false at once.
        _stmt.reset()
        // Fills the lists in _map in place, so the second loop picks them up by key.
        fetchScheduleRelations(_connection, _map)
        val _result: MutableList<DepartmentDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item: DepartmentDetails
          val _tmpDepartmentDTO: DepartmentDTO = DepartmentDTO()
          _tmpDepartmentDTO.id = _stmt.getLong(idOffset).toInt()
          _tmpDepartmentDTO.name = _stmt.getText(nameOffset)
          _tmpDepartmentDTO.code = _stmt.getText(codeOffset)
          _tmpDepartmentDTO.countryCode = _stmt.getText(countryCodeOffset)
          _tmpDepartmentDTO.gmt = _stmt.getText(gmtOffset)
          val _tmp: Int
          _tmp = _stmt.getLong(botAvailableOffset).toInt()
          _tmpDepartmentDTO.botAvailable = _tmp != 0
          // Every id read here was put in the map by the first pass, so the lookup finds its list,
          // which stays empty for a department with no schedule rows.
          val _tmpScheduleListCollection: MutableList<ScheduleDTO>? = _map.get(_stmt.getLong(idOffset))
          if (_tmpScheduleListCollection == null) {
            error("Required value was null.")
          }
          val _tmpScheduleList: MutableList<ScheduleDTO>
          _tmpScheduleList = _tmpScheduleListCollection
          _item = DepartmentDetails(_tmpDepartmentDTO, _tmpScheduleList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getAll, but createFlow runs it again whenever department or
   * schedule_department changes and emits the new list.
   */
  public override fun getAllAsFlow(): Flow<List<DepartmentDetails>> {
    val _sql: String =
        "SELECT * FROM department"
    // Both tables are watched because the result depends on each; leaving out schedule_department
    // would let schedule edits go unseen by collectors.
    val _querySource: Array<String> = arrayOf("schedule_department", "department")
    return createFlow(__db, true, _querySource) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val idOffset: Int = getColumnIndexOrThrow(_stmt, "id")
        val nameOffset: Int = getColumnIndexOrThrow(_stmt, "name")
        val codeOffset: Int = getColumnIndexOrThrow(_stmt, "code")
        val countryCodeOffset: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val gmtOffset: Int = getColumnIndexOrThrow(_stmt, "gmt")
        val botAvailableOffset: Int = getColumnIndexOrThrow(_stmt, "botAvailable")
        val _map: LongSparseArray<MutableList<ScheduleDTO>> = LongSparseArray<MutableList<ScheduleDTO>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(idOffset)
          if (!_map.containsKey(_key)) {
            _map.put(_key, ArrayList<ScheduleDTO>())
          }
        }
        _stmt.reset()
        fetchScheduleRelations(_connection, _map)
        val _result: MutableList<DepartmentDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item: DepartmentDetails
          val _tmpDepartmentDTO: DepartmentDTO = DepartmentDTO()
          _tmpDepartmentDTO.id = _stmt.getLong(idOffset).toInt()
          _tmpDepartmentDTO.name = _stmt.getText(nameOffset)
          _tmpDepartmentDTO.code = _stmt.getText(codeOffset)
          _tmpDepartmentDTO.countryCode = _stmt.getText(countryCodeOffset)
          _tmpDepartmentDTO.gmt = _stmt.getText(gmtOffset)
          val _tmp: Int
          _tmp = _stmt.getLong(botAvailableOffset).toInt()
          _tmpDepartmentDTO.botAvailable = _tmp != 0
          val _tmpScheduleListCollection: MutableList<ScheduleDTO>? = _map.get(_stmt.getLong(idOffset))
          if (_tmpScheduleListCollection == null) {
            error("Required value was null.")
          }
          val _tmpScheduleList: MutableList<ScheduleDTO>
          _tmpScheduleList = _tmpScheduleListCollection
          _item = DepartmentDetails(_tmpDepartmentDTO, _tmpScheduleList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up each column by name on every call, so it maps a row from any raw query whatever its
   * column order; getText and getLong are used with no null check.
   */
  private fun readDepartmentDTO(_stmt: SQLiteStatement): DepartmentDTO {
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
    val _columnIndexOfCode: Int = getColumnIndex(_stmt, "code")
    val _columnIndexOfCountryCode: Int = getColumnIndex(_stmt, "countryCode")
    val _columnIndexOfGmt: Int = getColumnIndex(_stmt, "gmt")
    val _columnIndexOfBotAvailable: Int = getColumnIndex(_stmt, "botAvailable")
    val _item: DepartmentDTO = DepartmentDTO()
    // Columns missing from the result set keep their default values
    if (_columnIndexOfId != -1) {
      val _tmpId: Int
      _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
      _item.id = _tmpId
    }
    if (_columnIndexOfName != -1) {
      val _tmpName: String
      _tmpName = _stmt.getText(_columnIndexOfName)
      _item.name = _tmpName
    }
    if (_columnIndexOfCode != -1) {
      val _tmpCode: String
      _tmpCode = _stmt.getText(_columnIndexOfCode)
      _item.code = _tmpCode
    }
    if (_columnIndexOfCountryCode != -1) {
      val _tmpCountryCode: String
      _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
      _item.countryCode = _tmpCountryCode
    }
    if (_columnIndexOfGmt != -1) {
      val _tmpGmt: String
      _tmpGmt = _stmt.getText(_columnIndexOfGmt)
      _item.gmt = _tmpGmt
    }
    if (_columnIndexOfBotAvailable != -1) {
      val _tmpBotAvailable: Boolean
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfBotAvailable).toInt()
      _tmpBotAvailable = _tmp != 0
      _item.botAvailable = _tmpBotAvailable
    }
    return _item
  }

  /**
   * Loads all schedule_department rows whose departmentId is a key of _map and appends each one to
   * that key's list, which the caller's DepartmentDetails then hold.
   */
  private fun fetchScheduleRelations(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ScheduleDTO>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in smaller batches
    if (_map.size() > 999) {
      // SQLite's default bound-parameter limit is 999, so a larger map is split into smaller maps
      // and each comes back through this method; for example 1500 keys cannot go into one IN list.
      recursiveFetchLongSparseArray(_map, true) { _tmpInnerMap -> fetchScheduleRelations(_connection,
          _tmpInnerMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`departmentId`,`day`,`start`,`end` FROM `schedule_department` WHERE `departmentId` IN (")
    val _inputSize: Int = _map.size()
    // Appends one ? per key, comma-separated: for three keys the SQL ends with IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Bind indexes are 1-based, so key i of the map goes to parameter i + 1 in keyAt order.
    for (i: Int in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "departmentId")
      // Without a departmentId column rows cannot be matched to a department, so the lists stay
      // empty; the finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes follow the column order written in the SELECT above and must change
      // with it.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDepartmentId: Int = 1
      val _columnIndexOfDay: Int = 2
      val _columnIndexOfStart: Int = 3
      val _columnIndexOfEnd: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ScheduleDTO>? = _map.get(_tmpKey)
        // Rows whose departmentId is not a key are skipped rather than causing an error.
        if (_tmpRelation != null) {
          val _item_1: ScheduleDTO
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDepartmentId: Int
          _tmpDepartmentId = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
          val _tmpDay: Int
          _tmpDay = _stmt.getLong(_columnIndexOfDay).toInt()
          val _tmpStart: Long
          _tmpStart = _stmt.getLong(_columnIndexOfStart)
          val _tmpEnd: Long
          _tmpEnd = _stmt.getLong(_columnIndexOfEnd)
          _item_1 = ScheduleDTO(_tmpId, _tmpDepartmentId, _tmpDay, _tmpStart, _tmpEnd)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column is read and written as a long or as
     * text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
