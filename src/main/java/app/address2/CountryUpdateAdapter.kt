/*
 * Builds the update for a CountryDTO, rewriting every column of the country row matched by its id.
 * Placeholders 1 to 5 take the new values and placeholder 6 takes the WHERE id.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CountryDTO

internal class CountryUpdateAdapter : EntityDeleteOrUpdateAdapter<CountryDTO>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `country` SET `id` = ?,`name` = ?,`code` = ?,`phoneCode` = ?,`top` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: CountryDTO) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.code)
    statement.bindText(4, entity.phoneCode)
    // top is stored as 1 or 0. Because the id is bound to both 1 and 6, the row keeps its id.
    val _tmp: Int = if (entity.top) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindLong(6, entity.id.toLong())
  }
}
