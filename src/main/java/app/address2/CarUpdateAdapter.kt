/*
 * Overwrites all eleven columns of the car row whose id matches the entity's id. bind fills
 * placeholders 1 to 11 in column order, stores isMain as 1 or 0, and binds id again at 12 for the
 * WHERE, so the row keeps its primary key. OR ABORT stops the statement when a constraint fails.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CarDTO

class CarUpdateAdapter : EntityDeleteOrUpdateAdapter<CarDTO>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `car` SET `id` = ?,`carId` = ?,`userId` = ?,`modelId` = ?,`modelTitle` = ?,`manufacturerId` = ?,`manufacturerTitle` = ?,`typeId` = ?,`typeTitle` = ?,`icon` = ?,`isMain` = ? WHERE `id` = ?"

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
    val _tmp: Int = if (entity.isMain) 1 else 0
    statement.bindLong(11, _tmp.toLong())
    statement.bindLong(12, entity.id)
  }
}
