/*
 * Implements the wishlist DAO over the wishlits table by preparing SQLite statements on
 * connections borrowed from the RoomDatabase. Every insert, save, update and delete runs through
 * performBlocking on a writable connection inside a transaction and hands the entity to one of
 * three adapters that hold the SQL and bindings. Flow queries use createFlow registered on both
 * wishlits and customer, so they re-run when either table changes, including when a different
 * customer becomes current. The do-prefixed methods accept a caller-built SupportSQLiteQuery, copy
 * its SQL and bound arguments, and map rows through toWishlistDTO, which tolerates missing
 * columns.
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
import app.dto.WishlistDTO
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class WishlistDaoImpl(
    __db: RoomDatabase,
) : WishlistDao() {
  private val __db: RoomDatabase

  /**
   * Shared by insert, insertAll, save and saveAll, so all four issue the same INSERT OR REPLACE
   * and differ only in taking one entity or a list.
   */
  private val __insertAdapterOfWishlistDTO: EntityInsertAdapter<WishlistDTO>

  private val __deleteAdapterOfWishlistDTO: EntityDeleteOrUpdateAdapter<WishlistDTO>

  private val __updateAdapterOfWishlistDTO: EntityDeleteOrUpdateAdapter<WishlistDTO>

  init {
    this.__db = __db
    this.__insertAdapterOfWishlistDTO = WishlistInsertAdapter()
    this.__deleteAdapterOfWishlistDTO = WishlistDeleteAdapter()
    this.__updateAdapterOfWishlistDTO = WishlistUpdateAdapter()
  }

  public override fun insertAll(values: List<WishlistDTO>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWishlistDTO.insert(_connection, values)
  }

  /**
   * Runs the inherited replaceAll inside one write transaction so its steps commit or roll back
   * together; the connection argument is ignored and the parent method does the work.
   */
  public override fun replaceAll(values: List<WishlistDTO>): Unit = performBlocking(__db, false, true) { _ ->
    super@WishlistDaoImpl.replaceAll(values)
  }

  /**
   * Same wrapping as replaceAll, applied to the inherited per-user replacement.
   */
  public override fun replaceAllByUser(values: List<WishlistDTO>): Unit = performBlocking(__db, false, true) { _ ->
    super@WishlistDaoImpl.replaceAllByUser(values)
  }

  public override fun saveAll(values: List<WishlistDTO>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWishlistDTO.insert(_connection, values)
  }

  public override fun delete(values: WishlistDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfWishlistDTO.handle(_connection, values)
  }

  public override fun insert(values: WishlistDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWishlistDTO.insert(_connection, values)
  }

  public override fun save(values: WishlistDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWishlistDTO.insert(_connection, values)
  }

  public override fun update(values: WishlistDTO): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfWishlistDTO.handle(_connection, values)
  }

  public override fun count(): Flow<Int?> {
    // Both tables are watched because the count depends on which customer row has current = 1, not
    // only on wishlits rows.
    val _tables: Array<String> = arrayOf("wishlits", "customer")
    return createFlow(__db, false, _tables) { _connection ->
      val _sql: String = "SELECT COUNT(*) FROM wishlits WHERE userId = (SELECT id FROM customer WHERE current = 1)"
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // COUNT is read as Long and narrowed to Int; with no current customer the subquery is
            // NULL, no row matches and the count is 0.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override fun getItemAsFlow(id: Long): Flow<WishlistDTO?> {
    val _tables: Array<String> = arrayOf("wishlits", "customer")
    return createFlow(__db, false, _tables) { _connection ->
      val _sql: String = "SELECT * FROM wishlits WHERE productId = ? AND userId = (SELECT id FROM customer WHERE current = 1) "
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Parameter indexes start at 1; the id argument is compared with productId, not with the
        // id column.
        _stmt.bindLong(_argIndex, id)
        // getColumnIndexOrThrow fails the query if SELECT * no longer yields one of these columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _result: WishlistDTO?
        if (_stmt.step()) {
          // Only the first matching row is mapped; the flow emits null when the current customer
          // has no row for the product.
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          _result = WishlistDTO(_tmpId,_tmpProductId,_tmpQty,_tmpUserId)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Removes the product's rows for every user, whether or not a customer is marked current.
   */
  public override fun deleteByProductId(productId: Long): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM wishlits WHERE productId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, productId)
      // step runs the DELETE; it yields no result row, so its return value is not used.
      _stmt.step()
    }
  }

  /**
   * Reads on a read-only connection without a transaction; the owner is the customer with guest =
   * 1, and if several match, the scalar subquery uses the first row SQLite finds, so only one
   * guest's items are returned.
   */
  public override fun getAllByGuest(): List<WishlistDTO> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM wishlits WHERE userId = (SELECT id FROM customer WHERE guest = 1) ORDER BY productId"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      // An empty list, never null, is returned when no rows match.
      val _result: MutableList<WishlistDTO> = mutableListOf()
      while (_stmt.step()) {
        val _item: WishlistDTO
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpProductId: Long
        _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
        val _tmpQty: Int
        _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        _item = WishlistDTO(_tmpId,_tmpProductId,_tmpQty,_tmpUserId)
        _result.add(_item)
      }
      _result
    }
  }

  public override fun getItemsAsFlow(): Flow<List<WishlistDTO>> {
    val _tables: Array<String> = arrayOf("wishlits", "customer")
    return createFlow(__db, false, _tables) { _connection ->
      val _sql: String = "SELECT * FROM wishlits WHERE userId = (SELECT id FROM customer WHERE current = 1) ORDER BY productId"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        // Same mapping as getAllByGuest, but the list follows the current customer and is emitted
        // again on each change to either watched table.
        val _result: MutableList<WishlistDTO> = mutableListOf()
        while (_stmt.step()) {
          val _item: WishlistDTO
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          _item = WishlistDTO(_tmpId,_tmpProductId,_tmpQty,_tmpUserId)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun doFind(query: SupportSQLiteQuery): WishlistDTO? {
    // copyFrom takes the caller's SQL text and bound arguments so they can be replayed on the
    // prepared statement below.
    val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _query.sql
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _query.getBindingFunction().invoke(_stmt)
        val _result: WishlistDTO?
        if (_stmt.step()) {
          // Only the first row is mapped; later rows are ignored and no row gives null.
          _result = toWishlistDTO(_stmt)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
    val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _query.sql
    return performBlocking(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _query.getBindingFunction().invoke(_stmt)
        val _result: Int
        // The result is column 0 of the first row the query produces, or 0 when it produces none,
        // as any statement without a result set does.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  public override fun doFindAllValid(query: SupportSQLiteQuery): List<WishlistDTO> {
    val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _query.sql
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<WishlistDTO> = mutableListOf()
        // Every result row is mapped, so the list order is whatever ORDER BY the caller's query
        // sets.
        while (_stmt.step()) {
          val _item: WishlistDTO
          _item = toWishlistDTO(_stmt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
    val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _query.sql
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _query.getBindingFunction().invoke(_stmt)
        val _result: Boolean
        // True only when the first row's column 0 is nonzero, e.g. a SELECT returning 1; a
        // statement yielding no rows gives false.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    }
  }

  // Columns missing from a raw query's result fall back to 0
  private fun toWishlistDTO(_stmt: SQLiteStatement): WishlistDTO {
    // getColumnIndex returns -1 instead of throwing, and the indexes are looked up again for every
    // row mapped.
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfProductId: Int = getColumnIndex(_stmt, "productId")
    val _columnIndexOfQty: Int = getColumnIndex(_stmt, "qty")
    val _columnIndexOfUserId: Int = getColumnIndex(_stmt, "userId")
    // For example, SELECT productId FROM wishlits maps each row to WishlistDTO(0, productId, 0,
    // 0).
    val _tmpId: Long
    _tmpId = if (_columnIndexOfId == -1) {
      0
    } else {
      _stmt.getLong(_columnIndexOfId)
    }
    val _tmpProductId: Long
    _tmpProductId = if (_columnIndexOfProductId == -1) {
      0
    } else {
      _stmt.getLong(_columnIndexOfProductId)
    }
    val _tmpQty: Int
    _tmpQty = if (_columnIndexOfQty == -1) {
      0
    } else {
      _stmt.getLong(_columnIndexOfQty).toInt()
    }
    val _tmpUserId: Long
    _tmpUserId = if (_columnIndexOfUserId == -1) {
      0
    } else {
      _stmt.getLong(_columnIndexOfUserId)
    }
    return WishlistDTO(_tmpId,_tmpProductId,_tmpQty,_tmpUserId)
  }

  public companion object {
    /**
     * No type converters are required because every column maps to Long or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
