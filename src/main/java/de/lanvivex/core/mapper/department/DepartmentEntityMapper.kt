/*
 * Adjusts a department's schedule for time zones: withConvertedSchedule copies a DepartmentEntity,
 * passing each interval's start and end through TimeZones.convertFromGmt with the entity's own gmt
 * value. A nested contract declares the mapping from DTOs to intervals.
 */
package de.lanvivex.core.mapper.department

import app.dto.ScheduleDTO
import de.lanvivex.core.models.entity.department.DepartmentEntity
import app.data.mapping.Mapper
import app.support.TimeZones

abstract class DepartmentEntityMapper : Mapper {

    companion object {
        private fun convertIntervals(
            intervals: List<DepartmentEntity.DayIntervalEntity>,
            timezone: String,
        ): List<DepartmentEntity.DayIntervalEntity> {
            return intervals.map { interval -> convertInterval(interval, timezone) }
        }
        /**
         * Day is kept as is; only start and end are converted, each on its own.
         */
        fun convertInterval(interval: DepartmentEntity.DayIntervalEntity, timezone: String) =
            DepartmentEntity.DayIntervalEntity(
                day = interval.day,
                start = TimeZones.convertFromGmt(interval.start, timezone),
                end = TimeZones.convertFromGmt(interval.end, timezone)
            )
    }

    fun withConvertedSchedule(departmentEntity: DepartmentEntity): DepartmentEntity {
        // Returns a new entity; the input object is left unchanged.
        return departmentEntity.copy(
            schedule = convertIntervals(
                intervals = departmentEntity.schedule,
                timezone = departmentEntity.gmt,
            ),
        )
    }

    interface ScheduleMapper : Mapper {
        fun mapIntervals(dto: List<ScheduleDTO>?): List<DepartmentEntity.DayIntervalEntity?>?
    }
}
