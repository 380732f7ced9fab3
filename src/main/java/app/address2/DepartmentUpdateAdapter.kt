/*
 * Builds an UPDATE OR ABORT that rewrites all six department columns of the row whose id equals
 * entity.id; the id is bound twice, as the new value and in the WHERE clause.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.DepartmentDTO

internal class DepartmentUpdateAdapter : EntityDeleteOrUpdateAdapter<DepartmentDTO>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `department` SET `id` = ?,`name` = ?,`code` = ?,`countryCode` = ?,`gmt` = ?,`botAvailable` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DepartmentDTO) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.code)
    statement.bindText(4, entity.countryCode)
    statement.bindText(5, entity.gmt)
    // Stored as 1 or 0; the DAO's reads treat any nonzero value as true.
    val _tmp: Int = if (entity.botAvailable) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    statement.bindLong(7, entity.id.toLong())
  }
}
