package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.CustomerDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class CustomerInsertAdapter() : j_2<CustomerDTO>() {
    /**
     * The id is kept as given, with no nullif. current and guest are the columns the DAO
     * subqueries filter on.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `customer` (`id`,`email`,`firstName`,`lastName`,`avatarUrl`,`current`,`clientCode`,`guest`) VALUES (?,?,?,?,?,?,?,?)"

    public override fun bind(statement: d_2, entity: CustomerDTO) {
        statement.n(1, entity.id)
        // email and avatarUrl are nullable, so each one has a separate branch for null.
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
            statement.p(2)
        } else {
            statement.O(2, _tmpEmail)
        }
        statement.O(3, entity.firstName)
        statement.O(4, entity.lastName)
        val _tmpAvatarUrl: String? = entity.avatarUrl
        if (_tmpAvatarUrl == null) {
            statement.p(5)
        } else {
            statement.O(5, _tmpAvatarUrl)
        }
        // current is stored as 1 or 0, and so is guest below.
        val _tmp: Int = if (entity.current) 1 else 0
        statement.n(6, _tmp.toLong())
        statement.O(7, entity.clientCode)
        val _tmp_1: Int = if (entity.guest) 1 else 0
        statement.n(8, _tmp_1.toLong())
    }
}
