package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.CurrencyDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class CurrencyInsertAdapter() : j_2<CurrencyDTO>() {
    /**
     * The id is bound as given, and a row with a clashing key is replaced.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `currency` (`id`,`iso`,`sign`,`left`) VALUES (?,?,?,?)"

    public override fun bind(statement: d_2, entity: CurrencyDTO) {
        statement.n(1, entity.id)
        statement.O(2, entity.iso)
        statement.O(3, entity.sign)
        // left is stored as 1 or 0.
        val _tmp: Int = if (entity.left) 1 else 0
        statement.n(4, _tmp.toLong())
    }
}
