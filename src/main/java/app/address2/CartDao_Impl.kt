/*
 * Implements cart data access on a Room database. Each query prepares a SQLite statement on a
 * connection from performBlocking, performSuspending or createFlow, binds its arguments, steps
 * through the rows and closes the statement in a finally block. Most reads are limited to the
 * customer row flagged current = 1, so changing the current customer changes what they return. The
 * Flow variants watch both the cart and customer tables and re-run when either changes.
 * Whole-entity writes go through the three adapters created in init, while raw SupportSQLiteQuery
 * calls are copied into a RoomRawQuery and their rows mapped with readBasketItem.
 */
package app.address2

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
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.dto.BasketItem
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
    "NAME_SHADOWING",
    "LocalVariableName",
    "REDUNDANT_MODIFIER",
    "USELESS_CAST",
)
/**
 * Every call runs against the database passed in here; the adapters are created once and reused
 * for every write.
 */
internal class CartDao_Impl(
    private val __db: RoomDatabase,
) : CartDao2() {
    /**
     * insert, insertAll, save and saveAll all share this adapter, so all four behave as INSERT OR
     * REPLACE.
     */
    private val __insertAdapterOfBasketDTO: EntityInsertAdapter<BasketItem>

    private val __deleteAdapterOfBasketDTO: EntityDeleteOrUpdateAdapter<BasketItem>

    private val __updateAdapterOfBasketDTO: EntityDeleteOrUpdateAdapter<BasketItem>

    init {
        this.__insertAdapterOfBasketDTO = CartInsertAdapter()
        this.__deleteAdapterOfBasketDTO = CartDeleteAdapter()
        this.__updateAdapterOfBasketDTO = CartUpdateAdapter()
    }

    /**
     * Sums qty over the current customer's rows, so rows with qty 3 and 2 give 5, not 2. With no
     * current customer the subquery yields NULL, no row matches, SUM returns NULL and COALESCE
     * turns it into 0. Runs read-only and outside a transaction.
     */
    public override fun count(): Int = performBlocking(__db, true, false) { _connection ->
        val _sql: String = "SELECT COALESCE(SUM(qty), 0) FROM cart WHERE userId = (SELECT id FROM customer WHERE current = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: Int
            if (_stmt.step()) {
                val _tmp: Int
                // getLong followed by toInt keeps only the low 32 bits, so a sum above
                // Int.MAX_VALUE wraps around.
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

    /**
     * Removes the product's rows for every user, not only the current customer, inside a write
     * transaction.
     */
    public override fun deleteByArticleId(articleId: Long): Unit = performBlocking(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM cart WHERE productId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, articleId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * The SQL is built before the transaction starts. For three ids the text ends in "in (?,?,?)",
     * and the loop binds them at indexes 1, 2 and 3 in list order.
     */
    public override fun deleteByArticleIds(articleIds: List<Long>): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM cart WHERE productId in (")
        val _inputSize: Int = articleIds.size
        // The placeholder count comes from articleIds.size, so the list must not change between
        // building the SQL and binding it.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: Long in articleIds) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the caller's SQL and reads the first column of the first row as an Int, returning 0
     * when no row comes back.
     */
    public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
        // Copying turns the support query into SQL text plus a binding function, which is then
        // applied to the statement prepared on Room's connection.
        val _newQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _newQuery.sql
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _newQuery.getBindingFunction().invoke(_stmt)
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

    /**
     * Every returned row is mapped through readBasketItem, so the caller's SELECT may leave out
     * columns. An empty result gives an empty list.
     */
    public override fun doFindAllValid(query: SupportSQLiteQuery): List<BasketItem> {
        val _newQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _newQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _newQuery.getBindingFunction().invoke(_stmt)
                val _result: MutableList<BasketItem> = mutableListOf<BasketItem>()
                while (_stmt.step()) {
                    val _item: BasketItem
                    _item = readBasketItem(_stmt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns true only when a row comes back and its first column is non-zero. A SELECT
     * EXISTS(...) returning 1 gives true; no row, or a 0, gives false.
     */
    public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
        val _newQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _newQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _newQuery.getBindingFunction().invoke(_stmt)
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmpResult: Int
                    _tmpResult = _stmt.getLong(0).toInt()
                    _result = _tmpResult != 0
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
     * Reads the rows whose userId is 0, whichever customer is current. Unlike readBasketItem,
     * getColumnIndexOrThrow fails if the result lacks any of the four columns.
     */
    public override fun getAllByGuest(): List<BasketItem> {
        val _sql: String = "SELECT * FROM cart WHERE userId = 0 "
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
                val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _result: MutableList<BasketItem> = mutableListOf<BasketItem>()
                while (_stmt.step()) {
                    val _item: BasketItem
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpProductId: Long
                    _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
                    val _tmpQty: Int
                    _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
                    val _tmpUserId: Long
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    _item = BasketItem(id = _tmpId, productId = _tmpProductId, qty = _tmpQty, userId = _tmpUserId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same SQL as count, but as a Flow that re-runs each time the cart or customer table
     * is invalidated, so switching the current customer also emits a new total.
     */
    public override fun getCountAsFlow(): Flow<Int> {
        val _sql: String = "SELECT COALESCE(SUM(qty), 0) FROM cart WHERE userId = (SELECT id FROM customer WHERE current = 1)"
        return createFlow(__db, false, arrayOf("cart", "customer")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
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

    /**
     * Emits the current customer's row for productId, or null when there is none. If several rows
     * match, only the first row stepped is returned.
     */
    public override fun getItemAsFlow(productId: Long): Flow<BasketItem?> {
        val _sql: String = "SELECT * FROM cart WHERE productId = ? AND userId = (SELECT id FROM customer WHERE current = 1) "
        return createFlow(__db, false, arrayOf("cart", "customer")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, productId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
                val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _result: BasketItem?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpProductId: Long
                    _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
                    val _tmpQty: Int
                    _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
                    val _tmpUserId: Long
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    _result = BasketItem(id = _tmpId, productId = _tmpProductId, qty = _tmpQty, userId = _tmpUserId)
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
     * Emits the current customer's full list; when no customer is current, the list is empty.
     */
    public override fun getItemsAsFlow(): Flow<List<BasketItem>> {
        val _sql: String = "SELECT * FROM cart WHERE userId = (SELECT id FROM customer WHERE current = 1)"
        return createFlow(__db, false, arrayOf("cart", "customer")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
                val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _result: MutableList<BasketItem> = mutableListOf<BasketItem>()
                while (_stmt.step()) {
                    val _item: BasketItem
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpProductId: Long
                    _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
                    val _tmpQty: Int
                    _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
                    val _tmpUserId: Long
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    _item = BasketItem(id = _tmpId, productId = _tmpProductId, qty = _tmpQty, userId = _tmpUserId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The SELECT has a single column, so index 0 is read directly. A product stored in several
     * rows appears once per row.
     */
    public override fun getItemsIdAsFlow(): Flow<List<Long>> {
        val _sql: String = "SELECT productId FROM cart WHERE userId = (SELECT id FROM customer WHERE current = 1)"
        return createFlow(__db, false, arrayOf("cart", "customer")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Long> = mutableListOf<Long>()
                while (_stmt.step()) {
                    val _item: Long
                    _item = _stmt.getLong(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * INSERT OR REPLACE means a row that conflicts on the id or another unique key is replaced
     * rather than failing.
     */
    public override fun insert(values: BasketItem): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfBasketDTO.insert(_connection, values)
    }

    /**
     * All rows are inserted inside one write transaction, so an exception partway through rolls
     * back the rows already written.
     */
    public override fun insertAll(values: List<BasketItem>) {
        return performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfBasketDTO.insert(_connection, values)
        }
    }

    /**
     * Suspends instead of blocking. Returns null both when the current customer has no row for
     * productId and when that row's qty is NULL, so callers cannot tell the two cases apart.
     */
    public override suspend fun qtyById(productId: Long): Int? {
        val _sql: String = "SELECT qty FROM cart WHERE productId = ?  AND userId = (SELECT id FROM customer WHERE current = 1)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, productId)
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

    // Runs the inherited implementation inside a write transaction.
    public override fun replaceAll(values: List<BasketItem>): Unit = performBlocking(__db, false, true) { _ ->
        super.replaceAll(values)
    }

    /**
     * As with replaceAll, the inherited steps share one write transaction, so they commit or roll
     * back together.
     */
    public override fun replaceAllByUser(values: List<BasketItem>): Unit = performBlocking(__db, false, true) { _ ->
        super.replaceAllByUser(values)
    }

    /**
     * Uses the same adapter as insert, so save also replaces a row that conflicts on a unique key.
     */
    public override fun save(values: BasketItem): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfBasketDTO.insert(_connection, values)
    }

    public override fun saveAll(values: List<BasketItem>) {
        return performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfBasketDTO.insert(_connection, values)
        }
    }

    /**
     * Matches the row by id. When no row has that id, nothing changes and no error is raised.
     */
    public override fun update(values: BasketItem): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfBasketDTO.handle(_connection, values)
    }

    /**
     * Deletes by id alone; the other fields of values play no part.
     */
    public override fun delete(values: BasketItem): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfBasketDTO.handle(_connection, values)
    }

    /**
     * Returns the first row mapped by readBasketItem, or null when the query returns none. Any
     * further rows are ignored.
     */
    public override fun doFind(query: SupportSQLiteQuery): BasketItem? {
        val _newQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _newQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _newQuery.getBindingFunction().invoke(_stmt)
                val _result: BasketItem?
                if (_stmt.step()) {
                    val _tmp: BasketItem
                    _tmp = readBasketItem(_stmt)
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

    // Columns missing from a raw query's result are read as 0.
    private fun readBasketItem(_stmt: SQLiteStatement): BasketItem {
        // The lookups repeat for every row because the helper receives only the statement.
        // getColumnIndex returns -1 instead of throwing, which the branches below test for.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndex(_stmt, "productId")
        val _columnIndexOfQty: Int = getColumnIndex(_stmt, "qty")
        val _columnIndexOfUserId: Int = getColumnIndex(_stmt, "userId")
        val _tmpId: Long
        if (_columnIndexOfId == -1) {
            _tmpId = 0
        } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpProductId: Long
        if (_columnIndexOfProductId == -1) {
            _tmpProductId = 0
        } else {
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
        }
        val _tmpQty: Int
        if (_columnIndexOfQty == -1) {
            _tmpQty = 0
        } else {
            _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
        }
        val _tmpUserId: Long
        if (_columnIndexOfUserId == -1) {
            _tmpUserId = 0
        } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        }
        return BasketItem(id = _tmpId, productId = _tmpProductId, qty = _tmpQty, userId = _tmpUserId)
    }

    public companion object {
        /**
         * No type converters are needed, because every BasketItem field is bound and read as a
         * plain long.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
