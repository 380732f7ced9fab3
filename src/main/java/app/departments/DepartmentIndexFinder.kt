/*
 * First link of a DepartmentFinder chain: returns the index of the department whose id equals the
 * stored chat id. It returns -1 when none is stored or none matches, so findIndex asks the next
 * finder.
 */
package app.departments

import support.prefs.SupportPreferences
import de.lanvivex.domain.chat.data.DepartmentUI
import java.util.Locale

class DepartmentIndexFinder(
    private val supportPreferences: SupportPreferences?,
    private val locale: Locale
) : DepartmentFinder {

    /**
     * A new next finder is built on every access.
     */
    override val next: DepartmentFinder
        get() = ValidationException(locale)

    override suspend fun findInList(list: List<DepartmentUI>): Int {
        val id = supportPreferences?.getChatId() ?: -1
        if (id == -1) return -1
        return list.indexOfFirst { it.id == id }
    }
}
