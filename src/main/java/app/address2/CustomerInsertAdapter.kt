/*
 * Turns a CustomerDTO into one INSERT OR REPLACE on customer; the current and guest flags it
 * writes are the values the address and wishlist queries test to pick their customer.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CustomerDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class CustomerInsertAdapter() : EntityInsertAdapter<CustomerDTO>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `customer` (`id`,`email`,`firstName`,`lastName`,`avatarUrl`,`current`,`clientCode`,`guest`) VALUES (?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CustomerDTO) {
        statement.bindLong(1, entity.id)
        val _tmpEmail: String? = entity.email
        // email and avatarUrl may be null and are then bound as SQL NULL; the other text fields
        // are bound directly.
        if (_tmpEmail == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpEmail)
        }
        statement.bindText(3, entity.firstName)
        statement.bindText(4, entity.lastName)
        val _tmpAvatarUrl: String? = entity.avatarUrl
        if (_tmpAvatarUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpAvatarUrl)
        }
        // Both flags go in as 1 or 0, matching the current = 1 and guest = 1 tests in the queries.
        val _tmp: Int = if (entity.current) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.clientCode)
        val _tmp_1: Int = if (entity.guest) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
    }
}
