/*
 * Declares how department entities become DepartmentDTOs, with a nested contract for mapping their
 * day intervals to nullable ScheduleDTO lists.
 */
package de.lanvivex.core.mapper.department

import de.lanvivex.core.models.entity.department.DepartmentEntity
import app.dto.DepartmentDTO
import app.dto.ScheduleDTO
import app.data.mapping.Mapper

internal interface DepartmentDtoMapper : Mapper {
    fun toDtos(departments: List<DepartmentEntity>): List<DepartmentDTO>

    interface ScheduleMapper : Mapper {
        fun mapIntervals(intervals: List<DepartmentEntity.DayIntervalEntity>?): List<ScheduleDTO?>?
    }
}
