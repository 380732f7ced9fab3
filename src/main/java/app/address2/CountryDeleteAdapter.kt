/*
 * Supplies the delete statement for a CountryDTO. The country row whose id equals the entity's id
 * is removed, and the other fields are ignored.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CountryDTO

internal class CountryDeleteAdapter : EntityDeleteOrUpdateAdapter<CountryDTO>() {
  protected override fun createQuery(): String = "DELETE FROM `country` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: CountryDTO) {
    statement.bindLong(1, entity.id.toLong())
  }
}
