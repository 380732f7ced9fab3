/*
 * Writes a ScheduleDTO into schedule_department for Room: id, departmentId, day, start and end, in
 * that order, replacing a clashing row.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.ScheduleDTO

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class ScheduleDepartmentInsertAdapter() : EntityInsertAdapter<ScheduleDTO>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `schedule_department` (`id`,`departmentId`,`day`,`start`,`end`) VALUES (nullif(?, 0),?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ScheduleDTO) {
        // An id of 0 reaches the table as NULL through nullif.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.departmentId.toLong())
        statement.bindLong(3, entity.day.toLong())
        // start and end are bound as Long values with no conversion, while day is widened to Long.
        statement.bindLong(4, entity.start)
        statement.bindLong(5, entity.end)
    }
}
