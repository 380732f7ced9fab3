/*
 * Binds a WishlistDTO's four fields into an INSERT OR REPLACE on wishlits, so a conflicting row is
 * replaced rather than rejected.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.WishlistDTO

public class WishlistInsertAdapter : EntityInsertAdapter<WishlistDTO>() {
  /**
   * nullif binds an id of 0 as NULL, so an unsaved entity with id 0 does not write 0 as its id.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `wishlits` (`id`,`productId`,`qty`,`userId`) VALUES (nullif(?, 0),?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: WishlistDTO) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.productId)
    statement.bindLong(3, entity.qty.toLong())
    statement.bindLong(4, entity.userId)
  }
}
