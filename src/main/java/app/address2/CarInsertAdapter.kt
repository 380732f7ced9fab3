/*
 * Writes CarDTO objects into the car table for Room: createQuery gives the INSERT OR REPLACE
 * statement and bind fills its eleven placeholders in column order.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CarDTO

class CarInsertAdapter : EntityInsertAdapter<CarDTO>() {
  /**
   * A row that clashes on a unique key is deleted and replaced; nullif makes an id of 0 arrive as
   * NULL.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `car` (`id`,`carId`,`userId`,`modelId`,`modelTitle`,`manufacturerId`,`manufacturerTitle`,`typeId`,`typeTitle`,`icon`,`isMain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: CarDTO) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.carId.toLong())
    statement.bindLong(3, entity.userId)
    statement.bindLong(4, entity.modelId.toLong())
    statement.bindText(5, entity.modelTitle)
    statement.bindLong(6, entity.manufacturerId.toLong())
    statement.bindText(7, entity.manufacturerTitle)
    statement.bindLong(8, entity.typeId.toLong())
    statement.bindText(9, entity.typeTitle)
    statement.bindText(10, entity.icon)
    // The boolean is stored as 1 or 0.
    val _tmp: Int = if (entity.isMain) 1 else 0
    statement.bindLong(11, _tmp.toLong())
  }
}
