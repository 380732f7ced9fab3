package app.departments

import de.lanvivex.domain.chat.data.DepartmentUI
import java.util.Locale

/**
 * The finder after the stored chat id: the first department of the locale's country. It is the
 * last of the chain, so with no match findIndex falls back to the first department.
 */
class ValidationException(private val locale: Locale) : DepartmentFinder {

    override val next: DepartmentFinder? = null

    override suspend fun findInList(list: List<DepartmentUI>): Int =
        list.indexOfFirst { it.countryCode.equals(locale.country, ignoreCase = true) }
}
