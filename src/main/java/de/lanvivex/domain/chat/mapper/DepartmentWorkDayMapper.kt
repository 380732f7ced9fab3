/*
 * Declares how a department's day-interval entities become work-day UI models.
 * @JvmSuppressWildcards keeps both List types free of Java wildcards.
 */
package de.lanvivex.domain.chat.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.department.DepartmentEntity
import de.lanvivex.domain.chat.data.SupportDepartmentWorkDayUiModel

@JvmSuppressWildcards
interface DepartmentWorkDayMapper : Mapper {
    fun mapWorkDays(
        dayIntervalEntity: List<DepartmentEntity.DayIntervalEntity>
    ): List<SupportDepartmentWorkDayUiModel>
}
