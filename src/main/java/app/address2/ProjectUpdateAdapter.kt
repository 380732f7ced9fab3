/*
 * Updates every column of one project row, matched by its countryId. bind fills the sixteen SET
 * placeholders in column order plus the WHERE placeholder at position 17. UPDATE OR ABORT makes a
 * constraint violation abort the statement with an error.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import app.dto.ProjectDTO

public class ProjectUpdateAdapter() : EntityDeleteOrUpdateAdapter<ProjectDTO>() {
    public override fun createQuery(): String =
        "UPDATE OR ABORT `project` SET `countryId` = ?,`projectId` = ?,`name` = ?,`parentId` = ?,`languageId` = ?,`fax` = ?,`alias` = ?,`phone` = ?,`phoneInternational` = ?,`email` = ?,`currencyId` = ?,`departmentId` = ?,`vat` = ?,`skin` = ?,`returnLink` = ?,`isMain` = ? WHERE `countryId` = ?"

    public override fun bind(statement: SQLiteStatement, entity: ProjectDTO) {
        statement.bindLong(1, entity.countryId.toLong())
        statement.bindLong(2, entity.projectId.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.parentId.toLong())
        statement.bindLong(5, entity.languageId.toLong())
        statement.bindText(6, entity.fax)
        statement.bindText(7, entity.alias)
        statement.bindText(8, entity.phone)
        statement.bindText(9, entity.phoneInternational)
        statement.bindText(10, entity.email)
        statement.bindLong(11, entity.currencyId.toLong())
        statement.bindLong(12, entity.departmentId.toLong())
        statement.bindDouble(13, entity.vat)
        statement.bindText(14, entity.skin)
        statement.bindText(15, entity.returnLink)
        // Boolean? becomes 1, 0 or SQL NULL, the inverse of the read mapping in ProjectDao.
        val _tmpIsMain: Int? = entity.isMain?.let { value -> if (value) 1 else 0 }
        if (_tmpIsMain == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, _tmpIsMain.toLong())
        }
        // Same countryId as position 1, so the matched row keeps its key: countryId 5 updates row
        // 5 only.
        statement.bindLong(17, entity.countryId.toLong())
    }
}
