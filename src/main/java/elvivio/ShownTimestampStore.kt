/*
 * Records when something was last shown, in epoch milliseconds under one key, and reports a
 * reminder as due after 30 days.
 */
package elvivio

import app.prefs2.DataStorePrefs
import kotlin.time.Duration.Companion.days

class ShownTimestampStore(
    private val storage: DataStorePrefs,
    private val storageKey: String
) {

    suspend fun recordShown() {
        storage.setLong(storageKey, System.currentTimeMillis())
    }

    suspend fun isReminderDue(): Boolean {
        // A missing key reads as 0, so a never-shown item counts as due.
        val last = storage.getLong(storageKey, 0L)
        val diff = System.currentTimeMillis() - last
        return diff > 30.days.inWholeMilliseconds
    }

    companion object
}
