/*
 * Reads and writes the plus_active table through a RoomDatabase. Fixed queries return the newest
 * row belonging to the customer flagged current. The doFind, doFindAllValid, doRunQuery and
 * doDeleteAll methods run SQL built by the caller. Writes go through three nested adapters: INSERT
 * OR REPLACE, DELETE by id and UPDATE by id. Each blocking method passes its work to
 * performBlocking with a read-only flag and a transaction flag, prepares a statement, reads the
 * rows and closes the statement in a finally block. Rows from caller-built SQL are mapped by
 * column name in toPlusActiveDTO, while the fixed queries resolve their columns with
 * getColumnIndexOrThrow.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import app.dto.PlusActiveDTO
import kotlinx.coroutines.flow.Flow
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.coroutines.createFlow
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.reflect.KClass

/**
 * Needed because each method returns the untyped result of performBlocking through a cast to its
 * concrete return type.
 */
@Suppress("UNCHECKED_CAST")
class PlusActiveDao(
  private val __db: RoomDatabase,
) : PlusActiveTable() {
  /**
   * Shared by insert, insertAll, save and saveAll, so all four run the same INSERT OR REPLACE
   * statement.
   */
  private val insertAdapter: EntityInsertAdapter<PlusActiveDTO>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<PlusActiveDTO>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<PlusActiveDTO>

  /**
   * The adapters are built once per DAO instance and reused for every write.
   */
  init {
    this.insertAdapter = PlusActiveInsertAdapter()
    this.deleteAdapter = PlusActiveDeleteAdapter()
    this.updateAdapter = PlusActiveUpdateAdapter()
  }

  /**
   * Runs in a write transaction and removes the row whose id equals values.id; if no row has that
   * id, nothing is deleted.
   */
  override fun delete(values: PlusActiveDTO): Unit = performBlocking(__db, false, true) { _connection ->
    deleteAdapter.handle(_connection, values)
  }

  /**
   * The caller's query is copied into a raw query whose binding function binds its arguments to
   * the prepared statement. The result is the first column of the first row, or 0 when the
   * statement returns no row.
   */
  override fun doDeleteAll(query: SupportSQLiteQuery): Int {
    val _compiledQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _compiledQuery.sql
    val __result = performBlocking(__db, true, true) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _compiledQuery.getBindingFunction().invoke(_stmt)
        val _result: Int
        if (_stmt.step()) {
          // The column is read as a Long and narrowed to Int.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return (__result as Int)
  }

  /**
   * Every result row is mapped through toPlusActiveDTO; a query that matches nothing returns an
   * empty list.
   */
  override fun doFindAllValid(query: SupportSQLiteQuery): List<PlusActiveDTO> {
    val _compiledQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _compiledQuery.sql
    val __result = performBlocking(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _compiledQuery.getBindingFunction().invoke(_stmt)
        val _result = mutableListOf<PlusActiveDTO>()
        while (_stmt.step()) {
          _result.add(this@PlusActiveDao.toPlusActiveDTO(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return (__result as List<PlusActiveDTO>)
  }

  /**
   * Reads the first column of the first row as a number and returns true when it is nonzero. For
   * example, a COUNT(*) that yields 3 gives true, while 0 or no row at all gives false.
   */
  override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
    val _compiledQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _compiledQuery.sql
    val __result = performBlocking(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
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
    return (__result as Boolean)
  }

  /**
   * The subquery finds the id of the customer with current = 1, and ORDER BY id DESC LIMIT 1 keeps
   * that user's highest id. If the user owns rows 4 and 9, row 9 is returned. If no customer is
   * current, userId = NULL matches nothing and the result is null.
   */
  override fun getByUser(): PlusActiveDTO? {
    val __result = performBlocking(__db, true, false) { _connection ->
      val _stmt = _connection.prepare("SELECT * FROM plus_active WHERE userId = (SELECT id FROM customer WHERE current = 1) ORDER BY id DESC LIMIT 1")
      try {
        // Throws if SELECT * does not return one of the four expected columns.
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlanName = getColumnIndexOrThrow(_stmt, "plan_name")
        val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfIsCanceled = getColumnIndexOrThrow(_stmt, "isCanceled")
        val _result: PlusActiveDTO?
        if (_stmt.step()) {
          val _tmpid: Int
          _tmpid = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpplanName: String
          // Read without a null check, because plan_name is mapped to a non-null String.
          _tmpplanName = _stmt.getText(_columnIndexOfPlanName)
          val _tmpuserId: Long
          _tmpuserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpisCanceled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCanceled).toInt()
          _tmpisCanceled = _tmp != 0
          _result = PlusActiveDTO(_tmpid,_tmpplanName,_tmpuserId,_tmpisCanceled)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return (__result as PlusActiveDTO?)
  }

  /**
   * Lists both tables because the subquery reads customer, so switching the current customer also
   * makes the flow emit again. The flow emits null when there is no row or when plan_name is NULL.
   */
  override fun getPlanNameAsFlow(): Flow<String?> {
    val _sql: String = "SELECT plan_name FROM plus_active WHERE userId = (SELECT id FROM customer WHERE current = 1) ORDER BY id DESC LIMIT 1"
    return createFlow(__db, false, arrayOf("plus_active", "customer")) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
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
   * A row with the same key is replaced rather than raising a conflict.
   */
  override fun insert(values: PlusActiveDTO): Unit = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, values)
  }

  override fun insertAll(values: List<PlusActiveDTO>): Unit = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, values)
  }

  // Runs the base implementation inside a write transaction
  override fun replaceAll(values: List<PlusActiveDTO>): Unit = performBlocking(__db, false, true) { _ ->
    super@PlusActiveDao.replaceAll(values)
  }

  /**
   * Uses the same INSERT OR REPLACE statement as insert, so saving an existing id overwrites that
   * row.
   */
  override fun save(values: PlusActiveDTO): Unit = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, values)
  }

  override fun saveAll(values: List<PlusActiveDTO>): Unit = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, values)
  }

  /**
   * Matches the row by id. If no row has that id, nothing changes.
   */
  override fun update(values: PlusActiveDTO): Unit = performBlocking(__db, false, true) { _connection ->
    updateAdapter.handle(_connection, values)
  }

  /**
   * Only the first result row is mapped; any further rows are ignored.
   */
  override fun doFind(query: SupportSQLiteQuery): PlusActiveDTO? {
    val _compiledQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _compiledQuery.sql
    val __result = performBlocking(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _compiledQuery.getBindingFunction().invoke(_stmt)
        val _result: PlusActiveDTO?
        if (_stmt.step()) {
          _result = this@PlusActiveDao.toPlusActiveDTO(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return (__result as PlusActiveDTO?)
  }

  // Columns missing from a raw query result fall back to defaults, except the non-null plan_name
  private fun toPlusActiveDTO(_stmt: SQLiteStatement): PlusActiveDTO {
    // getColumnIndex returns -1 for an absent column, so a raw query may select only some columns.
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfPlanName: Int = getColumnIndex(_stmt, "plan_name")
    val _columnIndexOfUserId: Int = getColumnIndex(_stmt, "userId")
    val _columnIndexOfIsCanceled: Int = getColumnIndex(_stmt, "isCanceled")
    val _tmpid: Int
    if (_columnIndexOfId == -1) {
      _tmpid = 0
    } else {
      _tmpid = _stmt.getLong(_columnIndexOfId).toInt()
    }
    val _tmpplanName: String
    if (_columnIndexOfPlanName == -1) {
      error("""Missing column 'plan_name' for a NON-NULL value, column not found in result.""")
    } else {
      _tmpplanName = _stmt.getText(_columnIndexOfPlanName)
    }
    val _tmpuserId: Long
    if (_columnIndexOfUserId == -1) {
      _tmpuserId = 0
    } else {
      _tmpuserId = _stmt.getLong(_columnIndexOfUserId)
    }
    val _tmpisCanceled: Boolean
    if (_columnIndexOfIsCanceled == -1) {
      _tmpisCanceled = false
    } else {
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfIsCanceled).toInt()
      _tmpisCanceled = _tmp != 0
    }
    return PlusActiveDTO(_tmpid,_tmpplanName,_tmpuserId,_tmpisCanceled)
  }

  class PlusActiveInsertAdapter : EntityInsertAdapter<PlusActiveDTO>() {
    /**
     * nullif turns an id of 0 into NULL, so an entity that has not been saved yet does not
     * overwrite a row with key 0 and instead lets the key column take a value chosen by the
     * database.
     */
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `plus_active` (`id`,`plan_name`,`userId`,`isCanceled`) VALUES (nullif(?, 0),?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: PlusActiveDTO) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.planName)
      statement.bindLong(3, entity.userId)
      // The Boolean is stored as 1 or 0, and the readers in this class map any nonzero value back
      // to true.
      val _tmp: Int = if (entity.isCanceled) 1 else 0
      statement.bindLong(4, _tmp.toLong())
    }
  }

  class PlusActiveDeleteAdapter : EntityDeleteOrUpdateAdapter<PlusActiveDTO>() {
    /**
     * Binds only the id, so the other fields of the passed entity have no effect on which row is
     * deleted.
     */
    public override fun createQuery(): String = "DELETE FROM `plus_active` WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: PlusActiveDTO) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  class PlusActiveUpdateAdapter : EntityDeleteOrUpdateAdapter<PlusActiveDTO>() {
    /**
     * The id is bound both in SET (position 1) and in WHERE (position 5), so the key never
     * changes. OR ABORT stops the statement on a constraint violation.
     */
    public override fun createQuery(): String = "UPDATE OR ABORT `plus_active` SET `id` = ?,`plan_name` = ?,`userId` = ?,`isCanceled` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: PlusActiveDTO) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.planName)
      statement.bindLong(3, entity.userId)
      val _tmp: Int = if (entity.isCanceled) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      statement.bindLong(5, entity.id.toLong())
    }
  }

  companion object {
    /**
     * Returns an empty list because every field maps directly to an SQLite integer or text column
     * without a converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
