/*
 * Turns ScheduleDTO lists back into department day-interval entities, the reverse direction of the
 * DTO schedule mapper.
 */
package de.lanvivex.core.mapper.department

import app.dto.ScheduleDTO
import de.lanvivex.core.models.entity.department.DepartmentEntity

internal class `DepartmentEntityMapper$ScheduleMapperImpl` : DepartmentEntityMapper.ScheduleMapper {

    override fun mapIntervals(dto: List<ScheduleDTO>?): List<DepartmentEntity.DayIntervalEntity?>? {
        // Null input yields null; otherwise the output has one entry per DTO, in order.
        if (dto == null) {
            return null
        }

        val contents = ArrayList<DepartmentEntity.DayIntervalEntity?>(dto.size)
        for (entity in dto) {
            contents.add(entity.toDayIntervalEntity())
        }
        return contents
    }

    fun ScheduleDTO?.toDayIntervalEntity(): DepartmentEntity.DayIntervalEntity? {
        if (this == null) {
            return null
        }

        // Only day, start and end are copied into the entity.
        return DepartmentEntity.DayIntervalEntity(
            `day` = `day`,
            start = start,
            end = end,
        )
    }
}
