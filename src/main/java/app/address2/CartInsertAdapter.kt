/*
 * Provides the cart insert statement. nullif turns a bound id of 0 into NULL, and a row that
 * conflicts is replaced instead of aborting the insert.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.BasketItem

internal class CartInsertAdapter : EntityInsertAdapter<BasketItem>() {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `cart` (`id`,`productId`,`qty`,`userId`) VALUES (nullif(?, 0),?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: BasketItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        statement.bindLong(3, entity.qty.toLong())
        statement.bindLong(4, entity.userId)
    }
}
