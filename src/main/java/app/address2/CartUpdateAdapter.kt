/*
 * Provides the cart update statement. All four columns are rewritten, and the id is bound twice:
 * at index 1 for SET and at index 5 to match the row in WHERE.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.BasketItem

internal class CartUpdateAdapter : EntityDeleteOrUpdateAdapter<BasketItem>() {
    public override fun createQuery(): String = "UPDATE OR ABORT `cart` SET `id` = ?,`productId` = ?,`qty` = ?,`userId` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: BasketItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        statement.bindLong(3, entity.qty.toLong())
        statement.bindLong(4, entity.userId)
        statement.bindLong(5, entity.id)
    }
}
