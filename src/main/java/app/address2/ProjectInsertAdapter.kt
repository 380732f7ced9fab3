package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.ProjectDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class ProjectInsertAdapter() : j_2<ProjectDTO>() {
    /**
     * There are sixteen placeholders, bound in the same order as the columns. There is no nullif,
     * so every key value is stored as given.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `project` (`countryId`,`projectId`,`name`,`parentId`,`languageId`,`fax`,`alias`,`phone`,`phoneInternational`,`email`,`currencyId`,`departmentId`,`vat`,`skin`,`returnLink`,`isMain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: d_2, entity: ProjectDTO) {
        statement.n(1, entity.countryId)
        statement.n(2, entity.projectId)
        statement.O(3, entity.name)
        statement.n(4, entity.parentId)
        statement.n(5, entity.languageId)
        statement.O(6, entity.fax)
        statement.O(7, entity.alias)
        statement.O(8, entity.phone)
        statement.O(9, entity.phoneInternational)
        statement.O(10, entity.email)
        statement.n(11, entity.currencyId)
        statement.n(12, entity.departmentId)
        statement.a(13, entity.vat)
        statement.O(14, entity.skin)
        statement.O(15, entity.returnLink)
        // isMain is nullable. Only a non-null value is converted, true to 1 and false to 0; null
        // takes the other branch.
        val _tmp: Int? = entity.isMain?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.p(16)
        } else {
            statement.n(16, _tmp.toLong())
        }
    }
}
