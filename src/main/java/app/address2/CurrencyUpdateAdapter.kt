/*
 * Rewrites every column of the currency row matched by the entity's id, and aborts on a constraint
 * failure. The id is bound twice, as both the new value and the match key, so the row's id stays
 * the same; left is stored as 1 or 0.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CurrencyDTO

internal class CustomUpdateAdapter : EntityDeleteOrUpdateAdapter<CurrencyDTO>() {
  override fun createQuery(): String =
      "UPDATE OR ABORT `currency` SET `id` = ?,`iso` = ?,`sign` = ?,`left` = ? WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: CurrencyDTO) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.iso)
    statement.bindText(3, entity.sign)
    val _tmp: Int = if (entity.left) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    statement.bindLong(5, entity.id.toLong())
  }
}
