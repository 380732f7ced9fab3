package app.departments

import de.lanvivex.domain.chat.data.DepartmentUI

interface DepartmentFinder {
    val next: DepartmentFinder?

    suspend fun findInList(list: List<DepartmentUI>): Int

    // Asks the next finder in the chain only when this one found nothing.
    suspend fun findIndex(list: List<DepartmentUI>): Int {
        val index = findInList(list)
        if (index > -1) return index
        // With no next finder, index 0, the first department, is the fallback.
        return next?.findIndex(list) ?: 0
    }

    companion object

}
