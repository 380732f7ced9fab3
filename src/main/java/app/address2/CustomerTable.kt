/*
 * Customer rows under the table name handed to BaseDao; the reads give the current customer once
 * or as Flows whose nullable values leave room for no current row, and the remaining methods write
 * to the stored customers.
 */
package app.address2

import app.dto.CustomerDTO
import kotlinx.coroutines.flow.Flow
import model.CurrentCustomer

/**
 * Customers; the current one is the row with current = 1.
 */
abstract class CustomerTable : BaseDao<CustomerDTO>() {

    override val tableName = "customer"

    abstract fun getCurrentUserAsFlow(): Flow<CurrentCustomer?>

    abstract fun getCurrentUserIdFlow(): Flow<Int?>

    abstract fun getUserCurrent(): CustomerDTO?

    abstract fun isGuest(): Flow<Boolean?>

    /**
     * Unlike getCurrentUserIdFlow, which gives a nullable Int, this returns a non-null Long.
     */
    abstract fun getCurrentIdByUser(): Long

    abstract fun updateEmail(email: String)

    abstract fun updateAvatar(avatar: String)

    abstract fun logout()

    abstract fun setCurrentUser(id: Long)
}
