/*
 * Binds the sixteen fields of a ProjectDTO to Room's INSERT OR REPLACE into project in the order
 * of its column list. That list names countryId and projectId but no id column.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import app.dto.ProjectDTO

public class ProjectInsertAdapter() : EntityInsertAdapter<ProjectDTO>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `project` (`countryId`,`projectId`,`name`,`parentId`,`languageId`,`fax`,`alias`,`phone`,`phoneInternational`,`email`,`currencyId`,`departmentId`,`vat`,`skin`,`returnLink`,`isMain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ProjectDTO) {
        statement.bindLong(1, entity.countryId.toLong())
        statement.bindLong(2, entity.projectId.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.parentId.toLong())
        statement.bindLong(5, entity.languageId.toLong())
        // Every text value here, fax and email included, is bound directly with no null check.
        statement.bindText(6, entity.fax)
        statement.bindText(7, entity.alias)
        statement.bindText(8, entity.phone)
        statement.bindText(9, entity.phoneInternational)
        statement.bindText(10, entity.email)
        statement.bindLong(11, entity.currencyId.toLong())
        statement.bindLong(12, entity.departmentId.toLong())
        // vat is the only value bound as a floating-point double.
        statement.bindDouble(13, entity.vat)
        statement.bindText(14, entity.skin)
        statement.bindText(15, entity.returnLink)
        // isMain is nullable, so there are three cases: null stays SQL NULL, true becomes 1 and
        // false becomes 0.
        val _tmpIsMain: Int? = entity.isMain?.let { value -> if (value) 1 else 0 }
        if (_tmpIsMain == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, _tmpIsMain.toLong())
        }
    }
}
