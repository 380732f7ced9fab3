/*
 * Room DAO for the car table in which most queries filter on the customer row with current = 1
 * through a repeated subquery, and results list the main car first. Write methods manage the
 * isMain flag: deletion promotes a fallback, setMain moves the flag, and two helpers combine steps
 * in one transaction.
 */
package app.address2

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dto.CarDTO
import kotlinx.coroutines.flow.Flow

@Dao
public abstract class CarDao : BaseDao<CarDTO>() {
  override val tableName = "car"

  @Query("SELECT * FROM car ORDER BY isMain DESC")
  public abstract fun getAll(): List<CarDTO>?

  @Query("SELECT * FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1) ORDER BY isMain DESC")
  public abstract fun getAllByUserAsFlow(): Flow<List<CarDTO>>

  @Query("SELECT * FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1) AND isMain = 1")
  public abstract fun getMainCar(): CarDTO?

  @Query("SELECT id FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1)")
  public abstract fun getIdsByUser(): List<Long>

  @Query("SELECT * FROM car WHERE id = :id AND userId = (SELECT id FROM customer WHERE current = 1)")
  public abstract fun getById(id: Long): CarDTO?

  @Query("SELECT * FROM car WHERE userId = 0")
  public abstract fun getAllByGuest(): List<CarDTO>

  // If no main car is left, the user's oldest car becomes the main one
  public open fun deleteByCarId(carId: Long) {
    doRunQuery(("DELETE FROM car WHERE carId = $carId AND userId = (SELECT id FROM customer WHERE current = 1) ").toSQLQuery())
    // Runs after the delete, so a removed main car is noticed; with no cars left the UPDATE below
    // matches nothing.
    if (getMainCar() == null) {
      doRunQuery(("UPDATE car SET isMain = 1 WHERE userId= (SELECT id FROM customer WHERE current = 1) AND id = (SELECT id FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1) ORDER BY id LIMIT 1)").toSQLQuery())
    }
  }

  /**
   * One UPDATE sets isMain to 1 on the matching car and 0 on the user's others: with cars 5 and 7,
   * setMain(7) leaves only 7 main.
   */
  @Query("UPDATE car SET isMain = CASE WHEN carId = :carId THEN 1 ELSE 0 END WHERE userId = (SELECT id FROM customer WHERE current = 1)")
  public abstract fun setMain(carId: Long)

  @Transaction
  public open fun insertAndSetMain(car: CarDTO) {
    save(car)
    setMain(car.carId.toLong())
  }

  /**
   * The transaction makes the delete and the insert commit together, so a failed insert leaves the
   * old cars in place.
   */
  @Transaction
  public open fun replaceAllByUser(values: List<CarDTO>) {
    doRunQuery(("DELETE FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1) ").toSQLQuery())
    insertAll(values)
  }

  @Query("SELECT * FROM car WHERE userId = (SELECT id FROM customer WHERE current = 1) AND isMain = 1")
  public abstract fun getCurrentCarAsFlow(): Flow<CarDTO?>
}
