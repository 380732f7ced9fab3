/*
 * Binds the id, userId and hash of a SessionDTO to Room's INSERT OR REPLACE into session.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.SessionDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class SessionInsertAdapter() : EntityInsertAdapter<SessionDTO>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `session` (`id`,`userId`,`hash`) VALUES (nullif(?, 0),?,?)"

    public override fun bind(statement: SQLiteStatement, entity: SessionDTO) {
        // With nullif in the query, an id of 0 becomes NULL; hash is bound as text without a null
        // check.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.userId)
        statement.bindText(3, entity.hash)
    }
}
