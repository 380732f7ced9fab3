package response

import androidx.room.Embedded
import androidx.room.Relation
import app.dto.DepartmentDTO
import app.dto.ScheduleDTO

/**
 * A department row with its opening schedule.
 */
data class DepartmentDetails(
    @Embedded val department: DepartmentDTO,
    @Relation(parentColumn = "id", entityColumn = "departmentId") val schedule: List<ScheduleDTO>
)
