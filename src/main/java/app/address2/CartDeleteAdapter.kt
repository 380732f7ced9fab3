/*
 * Supplies the SQL and the binding that Room runs to delete one cart row, matching on the entity's
 * id alone.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.BasketItem

internal class CartDeleteAdapter : EntityDeleteOrUpdateAdapter<BasketItem>() {
    public override fun createQuery(): String = "DELETE FROM `cart` WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: BasketItem) {
        statement.bindLong(1, entity.id)
    }
}
