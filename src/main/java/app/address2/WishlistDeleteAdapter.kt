/*
 * Deletes one wishlits row matched by its id column, binding the entity's id as the only
 * parameter; other fields are ignored.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.WishlistDTO

public class WishlistDeleteAdapter : EntityDeleteOrUpdateAdapter<WishlistDTO>() {
  public override fun createQuery(): String = "DELETE FROM `wishlits` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: WishlistDTO) {
    statement.bindLong(1, entity.id)
  }
}
