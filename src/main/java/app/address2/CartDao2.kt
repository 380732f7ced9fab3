/*
 * Declares the data-access contract for BasketItem rows in the cart table. replaceAllByUser calls
 * clearByUser and then insertAll as one Room transaction.
 */
package app.address2

import androidx.room.Transaction
import app.dto.BasketItem
import kotlinx.coroutines.flow.Flow

abstract class CartDao2: BaseDao<BasketItem>() {

    override val tableName = "cart"

    @Transaction
    open fun replaceAllByUser(values: List<BasketItem>) {
        // Clearing runs first. Because of @Transaction, a failing insertAll also rolls the clear
        // back.
        clearByUser()
        insertAll(values)
    }


    abstract fun getItemsAsFlow(): Flow<List<BasketItem>>

    abstract fun getItemsIdAsFlow(): Flow<List<Long>>

    abstract fun getItemAsFlow(articleId: Long): Flow<BasketItem?>

    abstract fun count(): Int

    abstract fun getAllByGuest(): List<BasketItem>

    abstract fun deleteByArticleId(articleId: Long)

    abstract fun deleteByArticleIds(articleIds: List<Long>)

    abstract fun getCountAsFlow(): Flow<Int>

    abstract suspend fun qtyById(articleId: Long): Int?


}
