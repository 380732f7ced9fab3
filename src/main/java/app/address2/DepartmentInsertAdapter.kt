package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.DepartmentDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class DepartmentInsertAdapter() : j_2<DepartmentDTO>() {
    /**
     * The id is bound as given, with no nullif. A row with a clashing key is replaced.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `department` (`id`,`name`,`code`,`countryCode`,`gmt`,`botAvailable`) VALUES (?,?,?,?,?,?)"

    public override fun bind(statement: d_2, entity: DepartmentDTO) {
        statement.n(1, entity.id)
        statement.O(2, entity.name)
        statement.O(3, entity.code)
        statement.O(4, entity.countryCode)
        statement.O(5, entity.gmt)
        // botAvailable is stored as 1 or 0.
        val _tmp: Int = if (entity.botAvailable) 1 else 0
        statement.n(6, _tmp.toLong())
    }
}
