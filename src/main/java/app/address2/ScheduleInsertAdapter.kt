/*
 * Builds the INSERT OR REPLACE for schedule rows: on a constraint conflict SQLite deletes the
 * clashing row and inserts the new one.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.ScheduleDTO

internal class ScheduleInsertAdapter : EntityInsertAdapter<ScheduleDTO>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `schedule_department` (`id`,`departmentId`,`day`,`start`,`end`) VALUES (nullif(?, 0),?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ScheduleDTO) {
    // The id goes through nullif(?, 0), so an id of 0 is written as NULL and any other id as
    // given.
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.departmentId.toLong())
    statement.bindLong(3, entity.day.toLong())
    statement.bindLong(4, entity.start)
    statement.bindLong(5, entity.end)
  }
}
