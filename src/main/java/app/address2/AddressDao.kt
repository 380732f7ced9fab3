/*
 * Room queries and writes for address rows of the customer marked current = 1. Each statement
 * finds that customer with a subquery instead of taking a user id argument, and setMain keeps at
 * most one main address per user.
 */
package app.address2

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dto.Address2
import kotlinx.coroutines.flow.Flow
import app.ui.address.AddressView

@Dao
abstract class AddressDao : BaseDao<Address2>() {
    override val tableName = "address"

    /**
     * With no customer at current = 1 the subquery yields NULL, userId = NULL matches no row, and
     * the list is empty.
     */
    @Query(
        "SELECT * FROM address WHERE userId = (SELECT id FROM customer WHERE current = 1) " +
                "ORDER BY id ASC"
    )
    abstract fun getAllByUser(): List<AddressView>

    @Query(
        "SELECT * FROM address WHERE userId = (SELECT id FROM customer WHERE current = 1) " +
                "ORDER BY id ASC"
    )
    abstract fun getAllByUserAsFlow(): Flow<List<AddressView>>

    @Query("SELECT * FROM address WHERE id = :id")
    abstract fun getById(id: Long): AddressView?

    @Query(
        "UPDATE address SET isMain = CASE WHEN id = :addressId THEN 1 ELSE 0 END " +
                "WHERE userId = :userId"
    )
    /**
     * Example: user 2 owns addresses 5, 6 and 7 and addressId is 6, so isMain becomes 0, 1, 0; an
     * addressId that user does not own sets all of them to 0.
     */
    abstract fun setMain(addressId: Long, userId: Long)

    @Query("SELECT id FROM address WHERE userId = (SELECT id FROM customer WHERE current = 1)")
    abstract fun getIdsByUser(): List<Long>

    open fun insertAndSetMain(addres: Address2, userId: Long) {
        save(addres)
        setMain(addres.id, userId)
    }

    // Replaces the current customer's addresses with the given ones.
    @Transaction
    open fun replaceAllByUser(values: List<Address2>) {
        val sql = "DELETE FROM address WHERE userId = (SELECT id FROM customer WHERE current = 1) "
        val rawQuery = (sql).toSQLQuery()
        // The delete runs before insertAll, so an empty values list leaves the current customer
        // with no addresses.
        doRunQuery(rawQuery)
        insertAll(values)
    }

}
