/*
 * Updates every column of the wishlits row whose id equals the entity's id; UPDATE OR ABORT makes
 * a constraint conflict fail the statement and undo its changes.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.WishlistDTO

public class WishlistUpdateAdapter : EntityDeleteOrUpdateAdapter<WishlistDTO>() {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `wishlits` SET `id` = ?,`productId` = ?,`qty` = ?,`userId` = ? WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: WishlistDTO) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.productId)
    statement.bindLong(3, entity.qty.toLong())
    statement.bindLong(4, entity.userId)
    // Parameter 5 reuses id for the WHERE clause, so the row is found by its current id; nothing
    // changes if none matches.
    statement.bindLong(5, entity.id)
  }
}
