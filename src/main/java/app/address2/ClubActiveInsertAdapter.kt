/*
 * Maps a ClubActiveDTO onto the three columns of club_active for Room's insert, replacing any row
 * that clashes on a unique key.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.ClubActiveDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class ClubActiveInsertAdapter() : EntityInsertAdapter<ClubActiveDTO>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `club_active` (`id`,`userId`,`hasAccount`) VALUES (nullif(?, 0),?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ClubActiveDTO) {
        // Index 1 pairs with nullif(?, 0), so an id of 0 is written as NULL and any other id as
        // given.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.userId)
        val _tmp: Int = if (entity.hasAccount) 1 else 0
        statement.bindLong(3, _tmp.toLong())
    }
}
