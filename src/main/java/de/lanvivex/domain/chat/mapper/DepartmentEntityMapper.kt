/*
 * Declares how a list of department entities is turned into the list of department models shown in
 * the UI.
 */
package de.lanvivex.domain.chat.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.department.DepartmentEntity
import de.lanvivex.domain.chat.data.DepartmentUI

@JvmSuppressWildcards
interface DepartmentEntityMapper : Mapper {
    fun mapDepartments(
        departmentsList: List<DepartmentEntity>
    ): List<DepartmentUI>
}
