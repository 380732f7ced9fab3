package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.LanguageDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class LanguageInsertAdapter() : j_2<LanguageDTO>() {
    /**
     * The id is bound as given, with no nullif, so an id of 0 is kept as 0.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `language` (`id`,`selected`,`code`,`name`,`iso2`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: d_2, entity: LanguageDTO) {
        statement.n(1, entity.id)
        // selected is stored as 1 or 0.
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.n(2, _tmp.toLong())
        statement.O(3, entity.code)
        statement.O(4, entity.name)
        statement.O(5, entity.iso2)
    }
}
