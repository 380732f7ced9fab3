package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.SessionDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class SessionInsertAdapter() : j_2<SessionDTO>() {
    /**
     * nullif sends an id of 0 as NULL. A row with a clashing key is replaced.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `session` (`id`,`userId`,`hash`) VALUES (nullif(?, 0),?,?)"

    public override fun bind(statement: d_2, entity: SessionDTO) {
        statement.n(1, entity.id)
        statement.n(2, entity.userId)
        statement.O(3, entity.hash)
    }
}
