package de.lanvivex.domain.chat.mapper

import app.data.mapping.Mapper

interface DepartmentEntityMapper : Mapper {
    /**
     * Untyped lists in and out; callers must cast elements themselves.
     */
    fun mapDepartments(
        departmentsList: List<*>
    ): List<*>
}
