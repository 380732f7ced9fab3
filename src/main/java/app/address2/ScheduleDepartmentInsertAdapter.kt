package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.ScheduleDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class ScheduleDepartmentInsertAdapter() : j_2<ScheduleDTO>() {
    /**
     * nullif stores an id of 0 as NULL. The other four fields are bound in column order.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `schedule_department` (`id`,`departmentId`,`day`,`start`,`end`) VALUES (nullif(?, 0),?,?,?,?)"

    public override fun bind(statement: d_2, entity: ScheduleDTO) {
        statement.n(1, entity.id)
        statement.n(2, entity.departmentId)
        statement.n(3, entity.day)
        statement.n(4, entity.start)
        statement.n(5, entity.end)
    }
}
