/*
 * Converts department day intervals into ScheduleDTO objects, one per interval, in the same order.
 */
package de.lanvivex.core.mapper.department

import app.dto.ScheduleDTO
import de.lanvivex.core.models.entity.department.DepartmentEntity

internal class `DepartmentDtoMapper$ScheduleMapperImpl` : DepartmentDtoMapper.ScheduleMapper {

    override fun mapIntervals(intervals: List<DepartmentEntity.DayIntervalEntity>?): List<ScheduleDTO?>? {
        // A null list maps to null, not to an empty list.
        if (intervals == null) {
            return null
        }

        val contents = ArrayList<ScheduleDTO?>(intervals.size)
        for (entity in intervals) {
            contents.add(entity.toSchedule())
        }
        return contents
    }

    fun DepartmentEntity.DayIntervalEntity?.toSchedule(): ScheduleDTO? {
        if (this == null) {
            return null
        }

        // Copies day, start and end unchanged; the first two constructor arguments are always 0.
        return ScheduleDTO(0, 0, day, start, end)
    }
}
