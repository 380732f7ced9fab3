/*
 * Converts department entities to DepartmentUI values, singly or as a list, with the list version
 * reusing the single mapping.
 */
@file:JvmName("DepartmentUIKt")

package de.lanvivex.domain.chat.data

import de.lanvivex.core.models.entity.department.DepartmentEntity

fun List<DepartmentEntity>.mapTo(): List<DepartmentUI> {
    return map { it.mapTo() }
}

fun DepartmentEntity.mapTo(): DepartmentUI {
    // Arguments are positional, so their order must match DepartmentUI's constructor; a missing
    // schedule, weekdays or weekend part gives empty strings.
    return DepartmentUI(
        id,
        name,
        countryCode.toString(),
        code,
        isWorkingNow,
        schedule?.weekdays?.startString ?: "",
        schedule?.weekdays?.endString ?: "",
        schedule?.weekend?.startString ?: "",
        schedule?.weekend?.endString ?: ""
    )
}
