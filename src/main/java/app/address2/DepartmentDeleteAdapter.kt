/*
 * Builds the statement that deletes one department row matched by id; every other DepartmentDTO
 * field is ignored.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.DepartmentDTO

internal class DepartmentDeleteAdapter : EntityDeleteOrUpdateAdapter<DepartmentDTO>() {
  protected override fun createQuery(): String = "DELETE FROM `department` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DepartmentDTO) {
    statement.bindLong(1, entity.id.toLong())
  }
}
