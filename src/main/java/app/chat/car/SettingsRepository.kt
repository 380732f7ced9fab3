/*
 * Contract for the chat's settings. Departments are exposed as an observable flow and saved as a
 * list, which returns an Int. Fetch, refresh and clear calls return customer or car data, refresh
 * possibly null, and a setter takes the locale.
 */
package app.chat.car

import de.lanvivex.domain.chat.data.CarData
import de.lanvivex.domain.chat.data.DaldarioCustomerData
import de.lanvivex.domain.chat.data.DepartmentUI
import de.lanvivex.domain.user.data.Customer
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * Only getSettingsState and setLocale are plain calls; the rest suspend.
 */
interface SettingsRepository {
    suspend fun clearSettings(): CarData

    suspend fun fetchByIndex(id: Int)

    suspend fun fetchSettings(): DaldarioCustomerData

    fun getSettingsState(): Flow<List<DepartmentUI>>

    suspend fun refreshSettings(): Customer?

    suspend fun saveSettings(list: List<DepartmentUI>): Int

    fun setLocale(locale: Locale)
}
