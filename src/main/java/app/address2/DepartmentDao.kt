/*
 * Room DAO for the department table: both readers load every department as DepartmentDetails
 * inside a transaction, one blocking and one as a Flow, and saveDepAndSchedule writes departments
 * and their schedules in a single transaction.
 */
package app.address2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.dto.DepartmentDTO
import app.dto.ScheduleDTO
import kotlinx.coroutines.flow.Flow
import response.DepartmentDetails

@Dao
public abstract class DepartmentDao : BaseDao<DepartmentDTO>() {
  @Transaction
  @Query("SELECT * FROM department")
  public abstract fun getAll(): List<DepartmentDetails>

  @Transaction
  @Query("SELECT * FROM department")
  public abstract fun getAllAsFlow(): Flow<List<DepartmentDetails>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun saveDepartment(departments: List<DepartmentDTO>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun saveSchedule(schedules: List<ScheduleDTO>)

  @Transaction
  public open fun saveDepAndSchedule(departments: List<DepartmentDTO>) {
    saveDepartment(departments)
    // Deletes every schedule_department row before the loop saves schedules again, all in the same
    // transaction.
    doRunQuery(("DELETE FROM schedule_department").toSQLQuery())
    for (dep in departments) {
      var x: List<ScheduleDTO> = dep.schedule
      // Each schedule is copied with departmentId set from its parent department, which overrides
      // any departmentId the incoming schedule carried.
      x = x.map { d -> d.copy(departmentId = dep.id) }
      saveSchedule(x)
    }
  }

  public override val tableName: String
    get() = "department"
}
