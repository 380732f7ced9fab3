/*
 * Implements CountryTable against a RoomDatabase with hand-written statement code. Country and
 * countryview rows are read into CountryDTO and CountryView objects, and CountryDTO values are
 * written through insert, update and delete adapters. Each method hands a lambda to
 * performBlocking, performSuspending or createFlow. Inside the lambda it prepares a statement,
 * resolves column indexes by name, steps through the rows and closes the statement in a finally
 * block. The doFind, doFindAllValid, doDeleteAll and doRunQuery methods take an arbitrary
 * SupportSQLiteQuery and re-bind it as a RoomRawQuery. readCountryDTO maps their rows and
 * tolerates some absent columns.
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
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.dto.CountryDTO
import app.ui.address.CountryView
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Typed queries resolve their columns with getColumnIndexOrThrow, so a schema mismatch fails at
 * once. The raw-query methods instead go through readCountryDTO, which checks each column and
 * supplies defaults where it can.
 */
class CountryDao(private val db: RoomDatabase): CountryTable() {

    /**
     * Write calls pass isReadOnly false and inTransaction true. The adapter statement therefore
     * runs on a writable connection inside a transaction that rolls back if it throws.
     */
    override fun delete(values: CountryDTO) {
        performBlocking(db, false, true) {
            deleteAdapter.handle(it, values)
        }
    }

    /**
     * The row is matched by the entity's id. A DTO whose id is not in the table changes nothing.
     */
    override fun update(values: CountryDTO) {
        performBlocking(db, false, true) {
            updateAdapter.handle(it, values)
        }
    }

    /**
     * Reads one countryview row by id on a read-only connection without a transaction. It never
     * returns null: an unknown id throws instead.
     */
    override suspend fun getById(id: Int): CountryView {
        return performSuspending(db, true, false) {
            val statement = it.prepare("SELECT * FROM countryview  WHERE id = ?")
            // The indexes start at -1 only so they are definitely assigned before the try.
            // getColumnIndexOrThrow overwrites each one, or throws if the view lacks that column.
            var itemPostalCodeHint = -1
            var itemPostalCodeMask = -1
            var itemPostalCodeRegex = -1
            var itemPhoneCode = -1
            var itemCode = -1
            var itemName = -1
            var itemId = -1
            var itemTop = -1
            try {
                // The single placeholder receives the Int id widened to Long.
                statement.bindLong(1, id.toLong())
                itemId = getColumnIndexOrThrow(statement, "id")
                itemName = getColumnIndexOrThrow(statement, "name")
                itemCode = getColumnIndexOrThrow(statement, "code")
                itemPhoneCode = getColumnIndexOrThrow(statement, "phoneCode")
                itemTop = getColumnIndexOrThrow(statement, "top")
                itemPostalCodeHint = getColumnIndexOrThrow(statement, "postal_code_hint")
                itemPostalCodeMask = getColumnIndexOrThrow(statement, "postal_code_mask")
                itemPostalCodeRegex = getColumnIndexOrThrow(statement, "postal_code_regex")
                val _result: CountryView
                // Only the first row is read. If nothing matches, error() throws
                // IllegalStateException, so callers get an exception rather than a null for a
                // missing id.
                if (statement.step()) {
                    val _tmpId: Int
                    _tmpId = statement.getLong(itemId).toInt()
                    val _tmpName: String
                    _tmpName = statement.getText(itemName)
                    val _tmpCode: String
                    _tmpCode = statement.getText(itemCode)
                    val _tmpPhoneCode: String
                    _tmpPhoneCode = statement.getText(itemPhoneCode)
                    val _tmpTop: Boolean
                    val _tmp: Int
                    // top is stored as an integer, and any nonzero value maps to true. For
                    // example, 1 or 2 give true and 0 gives false.
                    _tmp = statement.getLong(itemTop).toInt()
                    _tmpTop = _tmp != 0
                    // The three postal columns may hold SQL NULL. They map to null rather than
                    // being read as text.
                    val _tmpPostalCodeHint: String?
                    if (statement.isNull(itemPostalCodeHint)) {
                        _tmpPostalCodeHint = null
                    } else {
                        _tmpPostalCodeHint = statement.getText(itemPostalCodeHint)
                    }
                    val _tmpPostalCodeMask: String?
                    if (statement.isNull(itemPostalCodeMask)) {
                        _tmpPostalCodeMask = null
                    } else {
                        _tmpPostalCodeMask = statement.getText(itemPostalCodeMask)
                    }
                    val _tmpPostalCodeRegex: String?
                    if (statement.isNull(itemPostalCodeRegex)) {
                        _tmpPostalCodeRegex = null
                    } else {
                        _tmpPostalCodeRegex = statement.getText(itemPostalCodeRegex)
                    }
                    // The constructor arguments are positional and take regex, mask and hint in
                    // that order, the reverse of the order they were read above. Reordering either
                    // side would silently swap the values.
                    _result = CountryView(_tmpId,_tmpName,_tmpCode,_tmpPhoneCode,_tmpTop,_tmpPostalCodeRegex,_tmpPostalCodeMask,_tmpPostalCodeHint)
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'de.lanvivex.core.db.room.view.CountryView'.")
                }
                _result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Reads every countryview row with the same mapping as getById. The SQL has no ORDER BY, so
     * rows arrive in whatever order the view yields. An empty view gives an empty list rather than
     * an error.
     */
    override suspend fun getShippingOrderByTop(): List<CountryView> {
        return performSuspending(db, true, false) {
            val statement = it.prepare("SELECT * FROM countryview")
            var itemPostalCodeHint = -1
            var itemPostalCodeMask = -1
            var itemPostalCodeRegex = -1
            var itemPhoneCode = -1
            var itemCode = -1
            var itemName = -1
            var itemId = -1
            var itemTop = -1
            try {
                itemId = getColumnIndexOrThrow(statement, "id")
                itemName = getColumnIndexOrThrow(statement, "name")
                itemCode = getColumnIndexOrThrow(statement, "code")
                itemPhoneCode = getColumnIndexOrThrow(statement, "phoneCode")
                itemTop = getColumnIndexOrThrow(statement, "top")
                itemPostalCodeHint = getColumnIndexOrThrow(statement, "postal_code_hint")
                itemPostalCodeMask = getColumnIndexOrThrow(statement, "postal_code_mask")
                itemPostalCodeRegex = getColumnIndexOrThrow(statement, "postal_code_regex")
                // The list is built fresh on each call, so callers may keep or modify it without
                // affecting later calls.
                val _result = mutableListOf<CountryView>()
                while (statement.step()) {
                    val _item: CountryView
                    val _tmpId: Int
                    _tmpId = statement.getLong(itemId).toInt()
                    val _tmpName: String
                    _tmpName = statement.getText(itemName)
                    val _tmpCode: String
                    _tmpCode = statement.getText(itemCode)
                    val _tmpPhoneCode: String
                    _tmpPhoneCode = statement.getText(itemPhoneCode)
                    val _tmpTop: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(itemTop).toInt()
                    _tmpTop = _tmp != 0
                    val _tmpPostalCodeHint: String?
                    if (statement.isNull(itemPostalCodeHint)) {
                        _tmpPostalCodeHint = null
                    } else {
                        _tmpPostalCodeHint = statement.getText(itemPostalCodeHint)
                    }
                    val _tmpPostalCodeMask: String?
                    if (statement.isNull(itemPostalCodeMask)) {
                        _tmpPostalCodeMask = null
                    } else {
                        _tmpPostalCodeMask = statement.getText(itemPostalCodeMask)
                    }
                    val _tmpPostalCodeRegex: String?
                    if (statement.isNull(itemPostalCodeRegex)) {
                        _tmpPostalCodeRegex = null
                    } else {
                        _tmpPostalCodeRegex = statement.getText(itemPostalCodeRegex)
                    }
                    _item = CountryView(_tmpId,_tmpName,_tmpCode,_tmpPhoneCode,_tmpTop,_tmpPostalCodeRegex,_tmpPostalCodeMask,_tmpPostalCodeHint)
                    _result.add(_item)
                }
                _result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Uses the same query and mapping as getShippingOrderByTop, but wraps them in createFlow with
     * the countryview table name. Room re-runs the block and emits a new list whenever that table
     * is invalidated. inTransaction is false here.
     */
    override fun getShippingOrderByTopAsFlow(): Flow<List<CountryView>> {
        return createFlow(db, false, arrayOf("countryview")) {
            val statement = it.prepare("SELECT * FROM countryview")
            var itemPostalCodeHint = -1
            var itemPostalCodeMask = -1
            var itemPostalCodeRegex = -1
            var itemPhoneCode = -1
            var itemCode = -1
            var itemName = -1
            var itemId = -1
            var itemTop = -1
            try {
                itemId = getColumnIndexOrThrow(statement, "id")
                itemName = getColumnIndexOrThrow(statement, "name")
                itemCode = getColumnIndexOrThrow(statement, "code")
                itemPhoneCode = getColumnIndexOrThrow(statement, "phoneCode")
                itemTop = getColumnIndexOrThrow(statement, "top")
                itemPostalCodeHint = getColumnIndexOrThrow(statement, "postal_code_hint")
                itemPostalCodeMask = getColumnIndexOrThrow(statement, "postal_code_mask")
                itemPostalCodeRegex = getColumnIndexOrThrow(statement, "postal_code_regex")
                val _result = mutableListOf<CountryView>()
                while (statement.step()) {
                    val _item: CountryView
                    val _tmpId: Int
                    _tmpId = statement.getLong(itemId).toInt()
                    val _tmpName: String
                    _tmpName = statement.getText(itemName)
                    val _tmpCode: String
                    _tmpCode = statement.getText(itemCode)
                    val _tmpPhoneCode: String
                    _tmpPhoneCode = statement.getText(itemPhoneCode)
                    val _tmpTop: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(itemTop).toInt()
                    _tmpTop = _tmp != 0
                    val _tmpPostalCodeHint: String?
                    if (statement.isNull(itemPostalCodeHint)) {
                        _tmpPostalCodeHint = null
                    } else {
                        _tmpPostalCodeHint = statement.getText(itemPostalCodeHint)
                    }
                    val _tmpPostalCodeMask: String?
                    if (statement.isNull(itemPostalCodeMask)) {
                        _tmpPostalCodeMask = null
                    } else {
                        _tmpPostalCodeMask = statement.getText(itemPostalCodeMask)
                    }
                    val _tmpPostalCodeRegex: String?
                    if (statement.isNull(itemPostalCodeRegex)) {
                        _tmpPostalCodeRegex = null
                    } else {
                        _tmpPostalCodeRegex = statement.getText(itemPostalCodeRegex)
                    }
                    _item = CountryView(_tmpId,_tmpName,_tmpCode,_tmpPhoneCode,_tmpTop,_tmpPostalCodeRegex,_tmpPostalCodeMask,_tmpPostalCodeHint)
                        _result.add(_item)
                }
                _result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Reads only the five country columns, so no postal fields are mapped. Rows sort by top
     * descending, then name ascending, which puts top countries first with each group
     * alphabetical. For example, (B, top), (A, not top) and (C, top) come back as B, C, A.
     */
    override suspend fun getAllOrderByTop(): List<CountryDTO> {
        return performSuspending(db, true, false) {
            val statement = it.prepare("SELECT * FROM country  ORDER BY country.top DESC , country.name ASC")
            var itemTop = -1
            var itemCode = -1
            var itemName = -1
            var itemId = -1
            var itemPhoneCode = -1
            try {
                itemId = getColumnIndexOrThrow(statement, "id")
                itemName = getColumnIndexOrThrow(statement, "name")
                itemCode = getColumnIndexOrThrow(statement, "code")
                itemPhoneCode = getColumnIndexOrThrow(statement, "phoneCode")
                itemTop = getColumnIndexOrThrow(statement, "top")
                val _result = mutableListOf<CountryDTO>()
                while (statement.step()) {
                    val _item: CountryDTO
                    val _tmpId: Int
                    _tmpId = statement.getLong(itemId).toInt()
                    val _tmpName: String
                    _tmpName = statement.getText(itemName)
                    val _tmpCode: String
                    _tmpCode = statement.getText(itemCode)
                    val _tmpPhoneCode: String
                    _tmpPhoneCode = statement.getText(itemPhoneCode)
                    val _tmpTop: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(itemTop).toInt()
                    _tmpTop = _tmp != 0
                    _item = CountryDTO(_tmpId,_tmpName,_tmpCode,_tmpPhoneCode,_tmpTop)
                        _result.add(_item)
                }
                _result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * The filter is top = 1 exactly, so a stored value of 2 is excluded even though the mapping
     * below would turn it into true. The matching rows are sorted by name.
     */
    override suspend fun getTop(): List<CountryDTO> {
        return performSuspending(db, true, false) {
            val statement = it.prepare("SELECT * FROM country  WHERE country.top = 1 ORDER BY country.name ASC")
            var itemTop = -1
            var itemCode = -1
            var itemName = -1
            var itemId = -1
            var itemPhoneCode = -1
            try {
                itemId = getColumnIndexOrThrow(statement, "id")
                itemName = getColumnIndexOrThrow(statement, "name")
                itemCode = getColumnIndexOrThrow(statement, "code")
                itemPhoneCode = getColumnIndexOrThrow(statement, "phoneCode")
                itemTop = getColumnIndexOrThrow(statement, "top")
                val _result = mutableListOf<CountryDTO>()
                while (statement.step()) {
                    val _item: CountryDTO
                    val _tmpId: Int
                    _tmpId = statement.getLong(itemId).toInt()
                    val _tmpName: String
                    _tmpName = statement.getText(itemName)
                    val _tmpCode: String
                    _tmpCode = statement.getText(itemCode)
                    val _tmpPhoneCode: String
                    _tmpPhoneCode = statement.getText(itemPhoneCode)
                    val _tmpTop: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(itemTop).toInt()
                    _tmpTop = _tmp != 0
                    _item = CountryDTO(_tmpId,_tmpName,_tmpCode,_tmpPhoneCode,_tmpTop)
                        _result.add(_item)
                }
                _result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * CountryInsertAdapter is shared by insert, insertAll, save and saveAll. All four write
     * through the same statement and the same conflict handling.
     */
    private val insertAdapter: EntityInsertAdapter<CountryDTO> = CountryInsertAdapter()
    override fun insert(values: CountryDTO) {
        performBlocking(db, false, true) {
            insertAdapter.insert(it, values)
        }
    }

    /**
     * The list overload inserts every element inside one transaction. A failure partway through
     * rolls back the rows already inserted in this call.
     */
    override fun insertAll(values: List<CountryDTO>) {
        performBlocking(db, false, true) {
            insertAdapter.insert(it, values)
        }
    }

    /**
     * Wraps the superclass's replaceAll in one writable transaction, so all of its steps commit
     * together or none do.
     */
    override fun replaceAll(values: List<CountryDTO>) {
        performBlocking(db, false, true) {
            super.replaceAll(values)
        }
    }

    private val updateAdapter: EntityDeleteOrUpdateAdapter<CountryDTO> = CountryUpdateAdapter()

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<CountryDTO> = CountryDeleteAdapter()
    /**
     * save and saveAll run exactly the same insert as insert and insertAll. None of them goes
     * through updateAdapter.
     */
    override fun save(values: CountryDTO) {
        performBlocking(db, false, true) {
            insertAdapter.insert(it, values)
        }
    }

    override fun saveAll(values: List<CountryDTO>) {
        performBlocking(db, false, true) {
            insertAdapter.insert(it, values)
        }
    }

    /**
     * Returns the first matching country, or null when the query yields no row.
     */
    override fun doFind(query: SupportSQLiteQuery): CountryDTO? {
        // RoomSQLiteQuery.copyFrom captures the SQL and bound arguments of the support query. They
        // can then be applied to a statement prepared on Room's own connection.
        val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val sql = _query.sql
        return performBlocking(db, true, false) { statement ->
            val _stmt: SQLiteStatement = statement.prepare(sql)
            try {
                // Applies the copied arguments to the freshly prepared statement. Without this
                // step every placeholder would be bound as NULL.
                _query.getBindingFunction()(_stmt)
                // Only the first row is mapped. Extra rows are ignored, and no row yields null.
                val _result= if (_stmt.step()) {
                    readCountryDTO(_stmt)
                } else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps every row through readCountryDTO, which looks up the column indexes again for each row.
     * An empty result gives an empty list.
     */
    override fun doFindAllValid(query: SupportSQLiteQuery): List<CountryDTO> {
        val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val sql = _query.sql
        return performBlocking(db, true, false) { statement ->
            val _stmt: SQLiteStatement = statement.prepare(sql)
            try {
                _query.getBindingFunction()(_stmt)
                val _result= mutableListOf<CountryDTO>()
                while (_stmt.step()) {
                    val _item: CountryDTO
                    _item = readCountryDTO(_stmt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the first column of the first row as an Int, or 0 when the statement yields no row.
     * A value beyond the Int range is cut to its low 32 bits by toInt.
     */
    override fun doDeleteAll(query: SupportSQLiteQuery): Int {
        val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val sql = _query.sql
        return performBlocking(db, true, true) { statement ->
            val _stmt: SQLiteStatement = statement.prepare(sql)
            try {
                _query.getBindingFunction()(_stmt)
                val _result= if (_stmt.step()) {
                    _stmt.getLong(0).toInt()
                } else 0
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Treats the first column of the first row as a flag. A value of 1 or any other nonzero value
     * gives true, while 0 or an empty result gives false.
     */
    override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
        val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val sql = _query.sql
        return performBlocking(db, true, false) { statement ->
            val _stmt: SQLiteStatement = statement.prepare(sql)
            try {
                _query.getBindingFunction()(_stmt)
                val _result= if (_stmt.step()) {
                    _stmt.getLong(0).toInt() != 0
                } else false
                _result
            } finally {
                _stmt.close()
            }
        }
    }

     // Columns of a raw query may be missing; id and top fall back to defaults.
     private fun readCountryDTO(_stmt: SQLiteStatement): CountryDTO {
         // getColumnIndex returns -1 for an absent column instead of throwing. That -1 is what the
         // branches below test.
         val _cursorIndexOfId = getColumnIndex(_stmt, "id")
         val _cursorIndexOfName = getColumnIndex(_stmt, "name")
         val _cursorIndexOfCode = getColumnIndex(_stmt, "code")
         val _cursorIndexOfPhoneCode = getColumnIndex(_stmt, "phoneCode")
         val _cursorIndexOfTop = getColumnIndex(_stmt, "top")
         val _tmpId: Int
         // For example, a query selecting only name, code and phoneCode yields a CountryDTO with
         // id 0 and top false.
         if (_cursorIndexOfId == -1) {
             _tmpId = 0
         } else {
             _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
         }
         val _tmpName: String
         // name, code and phoneCode are non-null fields, so a missing column throws
         // IllegalStateException instead of taking a default.
         if (_cursorIndexOfName == -1) {
             throw IllegalStateException("Missing column 'name' for a NON-NULL value, column not found in result.")
         } else {
             _tmpName = _stmt.getText(_cursorIndexOfName)
         }
         val _tmpCode: String
         if (_cursorIndexOfCode == -1) {
             throw IllegalStateException("Missing column 'code' for a NON-NULL value, column not found in result.")
         } else {
             _tmpCode = _stmt.getText(_cursorIndexOfCode)
         }
         val _tmpPhoneCode: String
         if (_cursorIndexOfPhoneCode == -1) {
             throw IllegalStateException("Missing column 'phoneCode' for a NON-NULL value, column not found in result.")
         } else {
             _tmpPhoneCode = _stmt.getText(_cursorIndexOfPhoneCode)
         }
         val _tmpTop: Boolean
         val _tmp: Int
         // A missing top column counts as 0, so the DTO gets false rather than failing.
         if (_cursorIndexOfTop == -1) {
             _tmp = 0
         } else {
             _tmp = _stmt.getLong(_cursorIndexOfTop).toInt()
         }
         _tmpTop = _tmp != 0
         val _item: CountryDTO = CountryDTO(_tmpId,_tmpName,_tmpCode,_tmpPhoneCode,_tmpTop)
         return _item
     }

    companion object {
        /**
         * Returns an empty list, reporting that this DAO needs no type converter classes.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
