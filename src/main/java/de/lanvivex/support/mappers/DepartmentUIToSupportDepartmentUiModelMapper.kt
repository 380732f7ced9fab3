/*
 * Base mapper for support departments: subclasses supply the DepartmentUI-to-Branch mapping, and
 * groupSchedules collapses a work-day list into runs of adjacent days whose start and end strings
 * match, using the generic groupConsecutive extension.
 */
package de.lanvivex.support.mappers

import app.model.location.Branch
import de.lanvivex.domain.chat.data.DepartmentUI
import de.lanvivex.domain.chat.data.SupportDepartmentWorkDayUiModel
import app.data.mapping.Mapper

abstract class DepartmentUIToSupportDepartmentUiModelMapper : Mapper {

    abstract fun mapDepartments(departments: List<DepartmentUI>): List<Branch>

    fun groupSchedules(schedule: List<SupportDepartmentWorkDayUiModel>): List<List<SupportDepartmentWorkDayUiModel>> {
        // Example: days with hours 9-17, 9-17, 10-16, 9-17 give three groups, [9-17, 9-17],
        // [10-16], [9-17], because equal days that are not adjacent stay apart.
        return schedule.groupConsecutive { prev, current ->
            prev.startString == current.startString && prev.endString == current.endString
        }
    }

    // Splits the items into runs of neighbours for which the selector holds
    fun <T> Collection<T>.groupConsecutive(selector: (T, T) -> Boolean): List<List<T>> {
        val result = mutableListOf<List<T>>()
        var currentGroup = mutableListOf<T>()

        forEach { item ->
            val prev = currentGroup.lastOrNull()
            if (prev == null) {
                currentGroup.add(item)
            } else {
                if (selector.invoke(prev, item)) {
                    currentGroup.add(item)
                } else {
                    // A copy is stored because currentGroup is cleared and reused for the next
                    // run.
                    result.add(ArrayList(currentGroup))
                    currentGroup.clear()
                    currentGroup.add(item)
                }
            }
        }

        // Empty input yields an empty list; otherwise this adds the last open run.
        if (currentGroup.isNotEmpty()) {
            result.add(currentGroup)
        }

        return result
    }
}
