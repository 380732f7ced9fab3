package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.ClubActiveDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class ClubActiveInsertAdapter() : j_2<ClubActiveDTO>() {
    /**
     * nullif sends an id of 0 as NULL. A row with a clashing key is replaced.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `club_active` (`id`,`userId`,`hasAccount`) VALUES (nullif(?, 0),?,?)"

    public override fun bind(statement: d_2, entity: ClubActiveDTO) {
        statement.n(1, entity.id)
        statement.n(2, entity.userId)
        // hasAccount is stored as 1 or 0.
        val _tmp: Int = if (entity.hasAccount) 1 else 0
        statement.n(3, _tmp.toLong())
    }
}
