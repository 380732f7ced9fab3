/*
 * Writes a PlusActiveDTO into plus_active for Room, where planName feeds the plan_name column and
 * a clashing row is replaced.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.PlusActiveDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class PlusActiveInsertAdapter() : EntityInsertAdapter<PlusActiveDTO>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `plus_active` (`id`,`plan_name`,`userId`,`isCanceled`) VALUES (nullif(?, 0),?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: PlusActiveDTO) {
        // nullif(?, 0) in the query means an id of 0 is written as NULL.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.planName)
        statement.bindLong(3, entity.userId)
        // isCanceled is stored as 1 or 0.
        val _tmp: Int = if (entity.isCanceled) 1 else 0
        statement.bindLong(4, _tmp.toLong())
    }
}
