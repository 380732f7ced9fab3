package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.PlusActiveDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class PlusActiveInsertAdapter() : j_2<PlusActiveDTO>() {
    /**
     * nullif sends an id of 0 as NULL. A row with a clashing key is replaced.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `plus_active` (`id`,`plan_name`,`userId`,`isCanceled`) VALUES (nullif(?, 0),?,?,?)"

    public override fun bind(statement: d_2, entity: PlusActiveDTO) {
        statement.n(1, entity.id)
        statement.O(2, entity.planName)
        statement.n(3, entity.userId)
        // isCanceled is stored as 1 or 0.
        val _tmp: Int = if (entity.isCanceled) 1 else 0
        statement.n(4, _tmp.toLong())
    }
}
