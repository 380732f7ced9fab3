/*
 * Deletes one car row per entity, matched on its primary id column, by binding entity.id to the
 * single placeholder; all other fields are ignored.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CarDTO

class CarDeleteAdapter : EntityDeleteOrUpdateAdapter<CarDTO>() {
  protected override fun createQuery(): String = "DELETE FROM `car` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: CarDTO) {
    statement.bindLong(1, entity.id)
  }
}
