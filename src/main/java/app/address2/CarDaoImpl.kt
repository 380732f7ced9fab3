/*
 * Gives CarDao its concrete data access over a RoomDatabase for the car table, using fixed SQL
 * reads, hooks that run raw queries built by callers, and writes through entity adapters. Every
 * override except the two Flow methods runs its work through performBlocking, so the caller blocks
 * until the work finishes. The fixed reads pass read-only and no transaction, while the writes
 * pass writable and in a transaction. Many queries pick rows through the subquery SELECT id FROM
 * customer WHERE current = 1, so the current flag in the customer table is shared state that
 * decides which cars are read and changed. The two Flow methods re-run their query after writes to
 * car or customer, and the three adapters are created once and reused by every insert, save,
 * delete and update call.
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
import app.dto.CarDTO
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Concrete CarDao bound to one RoomDatabase; the compound operations keep their bodies in the base
 * class and are only wrapped here, through the super@CarDaoImpl calls below.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION_CAST")
public class CarDaoImpl(
  private val db: RoomDatabase,
) : CarDao() {
  /**
   * Created once per DAO and shared by insertAll, saveAll, insert and save, so all four write
   * through the same insert logic.
   */
  private val insertAdapter: EntityInsertAdapter<CarDTO> = CarInsertAdapter()

  /**
   * Matches rows on the primary id column, not on carId; see CarDeleteAdapter.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<CarDTO> = CarDeleteAdapter()

  /**
   * Rewrites every column of the row whose id matches; see CarUpdateAdapter.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<CarDTO> = CarUpdateAdapter()

  /**
   * Runs the base-class replaceAllByUser on a writable connection inside one transaction, so if
   * any step it takes throws, its earlier writes are rolled back with it.
   */
  public override fun replaceAllByUser(values: List<CarDTO>): Unit = performBlocking(db, false,
      true) {
    super@CarDaoImpl.replaceAllByUser(values)
  }

  /**
   * Same transactional wrapper as replaceAllByUser, here around the base replaceAll.
   */
  public override fun replaceAll(values: List<CarDTO>): Unit = performBlocking(db, false, true) 
      {
    super@CarDaoImpl.replaceAll(values)
  }

  /**
   * The base insertAndSetMain runs inside one transaction, so its steps commit together or not at
   * all.
   */
  public override fun insertAndSetMain(car: CarDTO): Unit = performBlocking(db, false, true) {
    super@CarDaoImpl.insertAndSetMain(car)
  }

  /**
   * Sets isMain to 1 on the current customer's car whose carId matches the argument and to 0 on
   * that customer's other cars. For example, with cars of carId 5 and 7, setMain(7) leaves 7 at 1
   * and 5 at 0. If no car matches, all of them get 0. If no customer has current = 1, the subquery
   * yields NULL, userId = NULL matches nothing, and no row changes. Cars of other customers are
   * never touched.
   */
  public override fun setMain(carId: Long): Unit = performBlocking(db, false, true) { _connection ->
    _connection.prepare("UPDATE car SET isMain = CASE WHEN carId = ?  THEN 1 ELSE 0 END WHERE userId = (SELECT id FROM customer WHERE current = 1)").use {
          _stmt ->
      var _argIndex: Int = 1
      // Placeholders are 1-based; index 1 is the single ? inside the CASE.
      _stmt.bindLong(_argIndex, carId)
      // One step runs the UPDATE. It produces no rows, so the value that step returns is not used.
      _stmt.step()
    }
  }

  public override fun deleteByCarId(carId: Long): Unit = performBlocking(db, false, true) {
    super@CarDaoImpl.deleteByCarId(carId)
  }

  /**
   * Returns the current customer's main car, or null when that customer has none or no customer is
   * current; it runs read-only and outside a transaction.
   */
  public override fun getMainCar(): CarDTO? {
    val _result: CarDTO? = performBlocking(db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1) AND isMain = 1"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCarId: Int = getColumnIndexOrThrow(_stmt, "carId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfModelId: Int = getColumnIndexOrThrow(_stmt, "modelId")
        val _columnIndexOfModelTitle: Int = getColumnIndexOrThrow(_stmt, "modelTitle")
        val _columnIndexOfManufacturerId: Int = getColumnIndexOrThrow(_stmt, "manufacturerId")
        val _columnIndexOfManufacturerTitle: Int =
            getColumnIndexOrThrow(_stmt, "manufacturerTitle")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfTypeTitle: Int = getColumnIndexOrThrow(_stmt, "typeTitle")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
        val _result: CarDTO?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCarId: Int
          // The column is read as a 64-bit value but kept as Int; toInt keeps the low 32 bits, so
          // 4294967301 would come back as 5.
          _tmpCarId = _stmt.getLong(_columnIndexOfCarId).toInt()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpModelId: Int
          _tmpModelId = _stmt.getLong(_columnIndexOfModelId).toInt()
          val _tmpModelTitle: String
          _tmpModelTitle = _stmt.getText(_columnIndexOfModelTitle)
          val _tmpManufacturerId: Int
          _tmpManufacturerId = _stmt.getLong(_columnIndexOfManufacturerId).toInt()
          val _tmpManufacturerTitle: String
          _tmpManufacturerTitle = _stmt.getText(_columnIndexOfManufacturerTitle)
          val _tmpTypeId: Int
          _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeTitle: String
          _tmpTypeTitle = _stmt.getText(_columnIndexOfTypeTitle)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpIsMain: Boolean
          // Any nonzero stored value counts as main, so 2 reads as true and only 0 reads as false.
          _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
          // Arguments follow the order of the CarDTO constructor; every mapping in this class uses
          // the same order.
          _result = CarDTO(_tmpId,_tmpCarId,_tmpUserId,_tmpModelId,_tmpModelTitle,_tmpManufacturerId,_tmpManufacturerTitle,_tmpTypeId,_tmpTypeTitle,_tmpIcon,_tmpIsMain)
        } else {
          _result = null
        }
        _result
      }
    }
    return _result
  }

  /**
   * Lists the primary id values, not carId, of the current customer's cars; the list is empty when
   * no customer is current.
   */
  public override fun getIdsByUser(): List<Long> {
    val _result: List<Long> = performBlocking(db, true, false) { _connection ->
      val _sql: String = "SELECT id FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1)"
      _connection.prepare(_sql).use { _stmt ->
        val _resultList: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // Column 0 is the only selected column, id, so no lookup by name is needed.
          _item = _stmt.getLong(0)
          _resultList.add(_item)
        }
        _resultList
      }
    }
    return _result
  }

  /**
   * Reads every car whatever its userId, unlike the queries scoped to a customer.
   */
  public override fun getAll(): List<CarDTO> {
    val _result: List<CarDTO> = performBlocking(db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM car"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCarId: Int = getColumnIndexOrThrow(_stmt, "carId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfModelId: Int = getColumnIndexOrThrow(_stmt, "modelId")
        val _columnIndexOfModelTitle: Int = getColumnIndexOrThrow(_stmt, "modelTitle")
        val _columnIndexOfManufacturerId: Int = getColumnIndexOrThrow(_stmt, "manufacturerId")
        val _columnIndexOfManufacturerTitle: Int =
            getColumnIndexOrThrow(_stmt, "manufacturerTitle")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfTypeTitle: Int = getColumnIndexOrThrow(_stmt, "typeTitle")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
        val _resultList: MutableList<CarDTO> = mutableListOf()
        // Rows are mapped the same way as in getMainCar; an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: CarDTO
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCarId: Int
          _tmpCarId = _stmt.getLong(_columnIndexOfCarId).toInt()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpModelId: Int
          _tmpModelId = _stmt.getLong(_columnIndexOfModelId).toInt()
          val _tmpModelTitle: String
          _tmpModelTitle = _stmt.getText(_columnIndexOfModelTitle)
          val _tmpManufacturerId: Int
          _tmpManufacturerId = _stmt.getLong(_columnIndexOfManufacturerId).toInt()
          val _tmpManufacturerTitle: String
          _tmpManufacturerTitle = _stmt.getText(_columnIndexOfManufacturerTitle)
          val _tmpTypeId: Int
          _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeTitle: String
          _tmpTypeTitle = _stmt.getText(_columnIndexOfTypeTitle)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpIsMain: Boolean
          _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
          _item = CarDTO(_tmpId,_tmpCarId,_tmpUserId,_tmpModelId,_tmpModelTitle,_tmpManufacturerId,_tmpManufacturerTitle,_tmpTypeId,_tmpTypeTitle,_tmpIcon,_tmpIsMain)
          _resultList.add(_item)
        }
        _resultList
      }
    }
    return _result
  }

  public override fun getAllByGuest(): List<CarDTO> {
    val _result: List<CarDTO> = performBlocking(db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM car WHERE userId = 0"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCarId: Int = getColumnIndexOrThrow(_stmt, "carId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfModelId: Int = getColumnIndexOrThrow(_stmt, "modelId")
        val _columnIndexOfModelTitle: Int = getColumnIndexOrThrow(_stmt, "modelTitle")
        val _columnIndexOfManufacturerId: Int = getColumnIndexOrThrow(_stmt, "manufacturerId")
        val _columnIndexOfManufacturerTitle: Int =
            getColumnIndexOrThrow(_stmt, "manufacturerTitle")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfTypeTitle: Int = getColumnIndexOrThrow(_stmt, "typeTitle")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
        val _resultList: MutableList<CarDTO> = mutableListOf()
        while (_stmt.step()) {
          val _item: CarDTO
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCarId: Int
          _tmpCarId = _stmt.getLong(_columnIndexOfCarId).toInt()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpModelId: Int
          _tmpModelId = _stmt.getLong(_columnIndexOfModelId).toInt()
          val _tmpModelTitle: String
          _tmpModelTitle = _stmt.getText(_columnIndexOfModelTitle)
          val _tmpManufacturerId: Int
          _tmpManufacturerId = _stmt.getLong(_columnIndexOfManufacturerId).toInt()
          val _tmpManufacturerTitle: String
          _tmpManufacturerTitle = _stmt.getText(_columnIndexOfManufacturerTitle)
          val _tmpTypeId: Int
          _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeTitle: String
          _tmpTypeTitle = _stmt.getText(_columnIndexOfTypeTitle)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpIsMain: Boolean
          _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
          _item = CarDTO(_tmpId,_tmpCarId,_tmpUserId,_tmpModelId,_tmpModelTitle,_tmpManufacturerId,_tmpManufacturerTitle,_tmpTypeId,_tmpTypeTitle,_tmpIcon,_tmpIsMain)
          _resultList.add(_item)
        }
        _resultList
      }
    }
    return _result
  }

  /**
   * The lookup is on the carId column, even though the parameter is named id; delete and update
   * match on the primary id column instead. The first matching row is returned, or null if none
   * matches.
   */
  public override fun getById(id: Long): CarDTO? {
    val _result: CarDTO? = performBlocking(db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM car WHERE carId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The Long is bound as is, while the value read back into CarDTO.carId is narrowed to Int.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCarId: Int = getColumnIndexOrThrow(_stmt, "carId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfModelId: Int = getColumnIndexOrThrow(_stmt, "modelId")
        val _columnIndexOfModelTitle: Int = getColumnIndexOrThrow(_stmt, "modelTitle")
        val _columnIndexOfManufacturerId: Int = getColumnIndexOrThrow(_stmt, "manufacturerId")
        val _columnIndexOfManufacturerTitle: Int =
            getColumnIndexOrThrow(_stmt, "manufacturerTitle")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfTypeTitle: Int = getColumnIndexOrThrow(_stmt, "typeTitle")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
        val _result: CarDTO?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCarId: Int
          _tmpCarId = _stmt.getLong(_columnIndexOfCarId).toInt()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpModelId: Int
          _tmpModelId = _stmt.getLong(_columnIndexOfModelId).toInt()
          val _tmpModelTitle: String
          _tmpModelTitle = _stmt.getText(_columnIndexOfModelTitle)
          val _tmpManufacturerId: Int
          _tmpManufacturerId = _stmt.getLong(_columnIndexOfManufacturerId).toInt()
          val _tmpManufacturerTitle: String
          _tmpManufacturerTitle = _stmt.getText(_columnIndexOfManufacturerTitle)
          val _tmpTypeId: Int
          _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeTitle: String
          _tmpTypeTitle = _stmt.getText(_columnIndexOfTypeTitle)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpIsMain: Boolean
          _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
          _result = CarDTO(_tmpId,_tmpCarId,_tmpUserId,_tmpModelId,_tmpModelTitle,_tmpManufacturerId,_tmpManufacturerTitle,_tmpTypeId,_tmpTypeTitle,_tmpIcon,_tmpIsMain)
        } else {
          _result = null
        }
        _result
      }
    }
    return _result
  }

  /**
   * Emits the current customer's cars and re-runs the query after any write to car or customer, so
   * changing the current customer also refreshes the list.
   */
  public override fun getAllByUserAsFlow(): Flow<List<CarDTO>> {
    // The observed tables must include every table the SQL reads; without customer, the flow would
    // keep emitting the old customer's cars after the current customer changes.
    val resultFlow: Flow<List<CarDTO>> = createFlow(db, false, arrayOf("car",
        "customer")) { _connection ->
      val _sql: String = "SELECT * FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1)"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCarId: Int = getColumnIndexOrThrow(_stmt, "carId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfModelId: Int = getColumnIndexOrThrow(_stmt, "modelId")
        val _columnIndexOfModelTitle: Int = getColumnIndexOrThrow(_stmt, "modelTitle")
        val _columnIndexOfManufacturerId: Int = getColumnIndexOrThrow(_stmt, "manufacturerId")
        val _columnIndexOfManufacturerTitle: Int =
            getColumnIndexOrThrow(_stmt, "manufacturerTitle")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfTypeTitle: Int = getColumnIndexOrThrow(_stmt, "typeTitle")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
        val _resultList: MutableList<CarDTO> = mutableListOf()
        while (_stmt.step()) {
          val _item: CarDTO
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCarId: Int
          _tmpCarId = _stmt.getLong(_columnIndexOfCarId).toInt()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpModelId: Int
          _tmpModelId = _stmt.getLong(_columnIndexOfModelId).toInt()
          val _tmpModelTitle: String
          _tmpModelTitle = _stmt.getText(_columnIndexOfModelTitle)
          val _tmpManufacturerId: Int
          _tmpManufacturerId = _stmt.getLong(_columnIndexOfManufacturerId).toInt()
          val _tmpManufacturerTitle: String
          _tmpManufacturerTitle = _stmt.getText(_columnIndexOfManufacturerTitle)
          val _tmpTypeId: Int
          _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeTitle: String
          _tmpTypeTitle = _stmt.getText(_columnIndexOfTypeTitle)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpIsMain: Boolean
          _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
          _item = CarDTO(_tmpId,_tmpCarId,_tmpUserId,_tmpModelId,_tmpModelTitle,_tmpManufacturerId,_tmpManufacturerTitle,_tmpTypeId,_tmpTypeTitle,_tmpIcon,_tmpIsMain)
          _resultList.add(_item)
        }
        _resultList
      }
    }
    return resultFlow
  }

  public override fun getCurrentCarAsFlow(): Flow<CarDTO?> {
    // Observed form of getMainCar: it emits null while the current customer has no main car and a
    // new value after any write to car or customer.
    val resultFlow: Flow<CarDTO?> = createFlow(db, false, arrayOf("car", "customer")) { _connection ->
      val _sql: String = "SELECT * FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1) AND isMain = 1"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCarId: Int = getColumnIndexOrThrow(_stmt, "carId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfModelId: Int = getColumnIndexOrThrow(_stmt, "modelId")
        val _columnIndexOfModelTitle: Int = getColumnIndexOrThrow(_stmt, "modelTitle")
        val _columnIndexOfManufacturerId: Int = getColumnIndexOrThrow(_stmt, "manufacturerId")
        val _columnIndexOfManufacturerTitle: Int =
            getColumnIndexOrThrow(_stmt, "manufacturerTitle")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfTypeTitle: Int = getColumnIndexOrThrow(_stmt, "typeTitle")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
        // As in getMainCar, only the first matching row is used.
        val _result: CarDTO?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCarId: Int
          _tmpCarId = _stmt.getLong(_columnIndexOfCarId).toInt()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpModelId: Int
          _tmpModelId = _stmt.getLong(_columnIndexOfModelId).toInt()
          val _tmpModelTitle: String
          _tmpModelTitle = _stmt.getText(_columnIndexOfModelTitle)
          val _tmpManufacturerId: Int
          _tmpManufacturerId = _stmt.getLong(_columnIndexOfManufacturerId).toInt()
          val _tmpManufacturerTitle: String
          _tmpManufacturerTitle = _stmt.getText(_columnIndexOfManufacturerTitle)
          val _tmpTypeId: Int
          _tmpTypeId = _stmt.getLong(_columnIndexOfTypeId).toInt()
          val _tmpTypeTitle: String
          _tmpTypeTitle = _stmt.getText(_columnIndexOfTypeTitle)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpIsMain: Boolean
          _tmpIsMain = _stmt.getLong(_columnIndexOfIsMain).toInt() != 0
          _result = CarDTO(_tmpId,_tmpCarId,_tmpUserId,_tmpModelId,_tmpModelTitle,_tmpManufacturerId,_tmpManufacturerTitle,_tmpTypeId,_tmpTypeTitle,_tmpIcon,_tmpIsMain)
        } else {
          _result = null
        }
        _result
      }
    }
    return resultFlow
  }

  /**
   * Runs a query built by the caller and returns the first column of its first row as an Int, or 0
   * when the query yields no rows.
   */
  public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
    // Copies the caller's query into Room's raw form so its SQL text and its argument binder can
    // be used on the connection.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Unlike the other raw-query hooks, this one runs inside a transaction.
    val _result: Int = performBlocking(db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: Int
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
    return _result
  }

  /**
   * The first column of the first row decides the result: nonzero gives true, while 0 or an empty
   * result gives false. For example, a COUNT query that returns 3 gives true.
   */
  public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    val _result: Boolean = performBlocking(db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: Boolean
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
    return _result
  }

  /**
   * Maps the first row with the lenient converter, so the query may select only some columns as
   * long as the four text columns are present; returns null when there are no rows.
   */
  public override fun doFind(query: SupportSQLiteQuery): CarDTO? {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    val _result: CarDTO? = performBlocking(db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: CarDTO?
        if (_stmt.step()) {
          _result = __entityStatementConverter_CarDTO(_stmt)
        } else {
          _result = null
        }
        _result
      }
    }
    return _result
  }

  /**
   * Maps every row with the same lenient converter as doFind; the converter looks up the column
   * indexes again for each row.
   */
  public override fun doFindAllValid(query: SupportSQLiteQuery): List<CarDTO> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    val _result: List<CarDTO> = performBlocking(db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<CarDTO> = mutableListOf()
        while (_stmt.step()) {
          val _item: CarDTO
          _item = __entityStatementConverter_CarDTO(_stmt)
          _result.add(_item)
        }
        _result
      }
    }
    return _result
  }

  /**
   * insertAll and saveAll behave the same here: both pass the whole list to the insert adapter
   * inside one transaction, so a failure partway through rolls back the rows already written.
   */
  public override fun insertAll(values: List<CarDTO>): Unit = performBlocking(db, false, true) {
      _connection ->
    insertAdapter.insert(_connection, values)
  }

  public override fun saveAll(values: List<CarDTO>): Unit = performBlocking(db, false, true) {
      _connection ->
    insertAdapter.insert(_connection, values)
  }

  /**
   * Single-row counterparts, also run in a transaction; insert and save behave the same.
   */
  public override fun insert(values: CarDTO): Unit = performBlocking(db, false, true) { _connection ->
    insertAdapter.insert(_connection, values)
  }

  public override fun save(values: CarDTO): Unit = performBlocking(db, false, true) { _connection ->
    insertAdapter.insert(_connection, values)
  }

  /**
   * Only values.id is used to find the row; the other fields of the object passed in are ignored.
   */
  public override fun delete(values: CarDTO): Unit = performBlocking(db, false, true) { _connection ->
    deleteAdapter.handle(_connection, values)
  }

  /**
   * Writes all columns of values to the row with the same id; if no row has that id, nothing
   * changes.
   */
  public override fun update(values: CarDTO): Unit = performBlocking(db, false, true) { _connection ->
    updateAdapter.handle(_connection, values)
  }

  // Reads a CarDTO from a raw query result; missing numeric columns default to 0/false.
  private fun __entityStatementConverter_CarDTO(statement: SQLiteStatement): CarDTO {
    val _entity: CarDTO
    // getColumnIndex returns -1 for a missing column instead of throwing, which lets each field
    // below fall back.
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfCarId: Int = getColumnIndex(statement, "carId")
    val _columnIndexOfUserId: Int = getColumnIndex(statement, "userId")
    val _columnIndexOfModelId: Int = getColumnIndex(statement, "modelId")
    val _columnIndexOfModelTitle: Int = getColumnIndex(statement, "modelTitle")
    val _columnIndexOfManufacturerId: Int = getColumnIndex(statement, "manufacturerId")
    val _columnIndexOfManufacturerTitle: Int = getColumnIndex(statement, "manufacturerTitle")
    val _columnIndexOfTypeId: Int = getColumnIndex(statement, "typeId")
    val _columnIndexOfTypeTitle: Int = getColumnIndex(statement, "typeTitle")
    val _columnIndexOfIcon: Int = getColumnIndex(statement, "icon")
    val _columnIndexOfIsMain: Int = getColumnIndex(statement, "isMain")
    val _tmpId: Long
    if (_columnIndexOfId == -1) {
      _tmpId = 0L
    } else {
      _tmpId = statement.getLong(_columnIndexOfId)
    }
    val _tmpCarId: Int
    if (_columnIndexOfCarId == -1) {
      _tmpCarId = 0
    } else {
      _tmpCarId = statement.getLong(_columnIndexOfCarId).toInt()
    }
    val _tmpUserId: Long
    if (_columnIndexOfUserId == -1) {
      _tmpUserId = 0L
    } else {
      _tmpUserId = statement.getLong(_columnIndexOfUserId)
    }
    val _tmpModelId: Int
    if (_columnIndexOfModelId == -1) {
      _tmpModelId = 0
    } else {
      _tmpModelId = statement.getLong(_columnIndexOfModelId).toInt()
    }
    val _tmpModelTitle: String
    if (_columnIndexOfModelTitle == -1) {
      // Text fields have no fallback: if the modelTitle, manufacturerTitle, typeTitle or icon
      // column is missing, error throws an IllegalStateException and the whole read fails.
      error("Missing column 'modelTitle' for a NON-NULL value, column not found in result.")
    } else {
      _tmpModelTitle = statement.getText(_columnIndexOfModelTitle)
    }
    val _tmpManufacturerId: Int
    if (_columnIndexOfManufacturerId == -1) {
      _tmpManufacturerId = 0
    } else {
      _tmpManufacturerId = statement.getLong(_columnIndexOfManufacturerId).toInt()
    }
    val _tmpManufacturerTitle: String
    if (_columnIndexOfManufacturerTitle == -1) {
      error("Missing column 'manufacturerTitle' for a NON-NULL value, column not found in result.")
    } else {
      _tmpManufacturerTitle = statement.getText(_columnIndexOfManufacturerTitle)
    }
    val _tmpTypeId: Int
    if (_columnIndexOfTypeId == -1) {
      _tmpTypeId = 0
    } else {
      _tmpTypeId = statement.getLong(_columnIndexOfTypeId).toInt()
    }
    val _tmpTypeTitle: String
    if (_columnIndexOfTypeTitle == -1) {
      error("Missing column 'typeTitle' for a NON-NULL value, column not found in result.")
    } else {
      _tmpTypeTitle = statement.getText(_columnIndexOfTypeTitle)
    }
    val _tmpIcon: String
    if (_columnIndexOfIcon == -1) {
      error("Missing column 'icon' for a NON-NULL value, column not found in result.")
    } else {
      _tmpIcon = statement.getText(_columnIndexOfIcon)
    }
    val _tmpIsMain: Boolean
    if (_columnIndexOfIsMain == -1) {
      // A missing isMain column reads as false, so the car is not treated as main.
      _tmpIsMain = false
    } else {
      _tmpIsMain = statement.getLong(_columnIndexOfIsMain).toInt() != 0
    }
    _entity = CarDTO(_tmpId,_tmpCarId,_tmpUserId,_tmpModelId,_tmpModelTitle,_tmpManufacturerId,_tmpManufacturerTitle,_tmpTypeId,_tmpTypeTitle,_tmpIcon,_tmpIsMain)
    return _entity
  }

  public companion object {
    /**
     * Reports no converter classes; every CarDTO field is bound and read directly as a SQLite
     * integer or text value.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
