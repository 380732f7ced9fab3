/*
 * Deletes a currency row by its id; the query's one placeholder is bound to the entity's id, so
 * the other fields never affect the match.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CurrencyDTO

internal class CustomDeleteAdapter : EntityDeleteOrUpdateAdapter<CurrencyDTO>() {
  override fun createQuery(): String = "DELETE FROM `currency` WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: CurrencyDTO) {
    statement.bindLong(1, entity.id.toLong())
  }
}
