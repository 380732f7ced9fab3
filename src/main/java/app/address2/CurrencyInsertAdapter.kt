/*
 * CustomInsertAdapter writes a CurrencyDTO into the currency table for Room, replacing a row that
 * clashes on a unique key.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CurrencyDTO

internal class CustomInsertAdapter : EntityInsertAdapter<CurrencyDTO>() {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `currency` (`id`,`iso`,`sign`,`left`) VALUES (?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: CurrencyDTO) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.iso)
    statement.bindText(3, entity.sign)
    // left is stored as 1 when true and 0 when false.
    val _tmp: Int = if (entity.left) 1 else 0
    statement.bindLong(4, _tmp.toLong())
  }
}
