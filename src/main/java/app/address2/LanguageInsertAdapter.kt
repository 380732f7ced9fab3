/*
 * Binds a LanguageDTO to Room's INSERT OR REPLACE into language, one value per column in the
 * listed order.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.LanguageDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class LanguageInsertAdapter() : EntityInsertAdapter<LanguageDTO>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `language` (`id`,`selected`,`code`,`name`,`iso2`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: LanguageDTO) {
        statement.bindLong(1, entity.id.toLong())
        // selected sits at index 2, right after id, as in the column list; it is stored as 1 or 0.
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.code)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.iso2)
    }
}
