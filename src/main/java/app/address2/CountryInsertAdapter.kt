/*
 * Binds a CountryDTO to Room's INSERT OR REPLACE into country, with the five values in the listed
 * column order.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CountryDTO

internal class CountryInsertAdapter : EntityInsertAdapter<CountryDTO>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `country` (`id`,`name`,`code`,`phoneCode`,`top`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: CountryDTO) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.code)
    statement.bindText(4, entity.phoneCode)
    val _tmp: Int = if (entity.top) 1 else 0
    statement.bindLong(5, _tmp.toLong())
  }
}
