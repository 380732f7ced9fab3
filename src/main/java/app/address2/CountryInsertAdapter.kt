package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.CountryDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class CountryInsertAdapter() : j_2<CountryDTO>() {
    /**
     * The id is bound as given, with no nullif. A row with a clashing key is replaced.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `country` (`id`,`name`,`code`,`phoneCode`,`top`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: d_2, entity: CountryDTO) {
        statement.n(1, entity.id)
        statement.O(2, entity.name)
        statement.O(3, entity.code)
        statement.O(4, entity.phoneCode)
        // top is stored as 1 or 0.
        val _tmp: Int = if (entity.top) 1 else 0
        statement.n(5, _tmp.toLong())
    }
}
