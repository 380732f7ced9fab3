/*
 * Room queries on the wishlits table. Most are scoped to the customer with current = 1, and
 * getAllByGuest to the customer with guest = 1; there is also a whole-table count and a delete by
 * product. replaceAllByUser swaps the current customer's rows for a new list through inherited
 * helpers.
 */
package app.address2

import androidx.room.Dao
import androidx.room.Query
import app.dto.WishlistDTO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class WishlistDao : BaseDao<WishlistDTO>() {
    override val tableName = "wishlits"

    /**
     * count covers every row of the table, whichever customer owns it.
     */
    @Query("SELECT COUNT(*) FROM wishlits")
    abstract fun count(): Flow<Int?>

    /**
     * The delete matches productId alone, so the rows of every customer holding that product are
     * removed.
     */
    @Query("DELETE FROM wishlits WHERE productId = :productId")
    abstract fun deleteByProductId(productId: Long)

    @Query(
        "SELECT * FROM wishlits WHERE userId = (SELECT id FROM customer WHERE guest = 1) " +
                "ORDER BY productId"
    )
    abstract fun getAllByGuest(): List<WishlistDTO>

    @Query(
        "SELECT * FROM wishlits WHERE productId = :id " +
                "AND userId = (SELECT id FROM customer WHERE current = 1) "
    )
    abstract fun getItemAsFlow(id: Long): Flow<WishlistDTO?>

    @Query(
        "SELECT * FROM wishlits WHERE userId = (SELECT id FROM customer WHERE current = 1) " +
                "ORDER BY productId"
    )
    abstract fun getItemsAsFlow(): Flow<List<WishlistDTO>>

    // Replaces the current customer's wishlist rows with the given ones.
    open fun replaceAllByUser(values: List<WishlistDTO>) {
        val sql = "DELETE FROM wishlits WHERE userId = (SELECT id FROM customer WHERE current = 1) "
        val rawQuery = (sql).toSQLQuery()
        doRunQuery(rawQuery)
        insertAll(values)
    }

}
