package de.lanvivex.domain.chat.mapper

import app.data.mapping.Mapper

interface DepartmentWorkDayMapper : Mapper {
    /**
     * Untyped lists in and out; callers must cast elements themselves.
     */
    fun mapWorkDays(
        dayIntervalEntity: List<*>
    ): List<*>
}
