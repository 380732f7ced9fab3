/*
 * Writes a DepartmentDTO into department through Room's INSERT OR REPLACE, binding the six values
 * in column order.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.DepartmentDTO

internal class DepartmentInsertAdapter : EntityInsertAdapter<DepartmentDTO>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `department` (`id`,`name`,`code`,`countryCode`,`gmt`,`botAvailable`) VALUES (?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DepartmentDTO) {
    // The id is stored as given; 0 is not turned into NULL here.
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.code)
    statement.bindText(4, entity.countryCode)
    statement.bindText(5, entity.gmt)
    // botAvailable is stored as 1 or 0; gmt goes in as text, unparsed.
    val _tmp: Int = if (entity.botAvailable) 1 else 0
    statement.bindLong(6, _tmp.toLong())
  }
}
