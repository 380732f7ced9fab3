/*
 * Carries the stored chat language id from the app's default SharedPreferences into Preferences
 * DataStore.
 */
package support.chatlang

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.preference.PreferenceManager

class SharedPrefsMigration(context: Context) : DataMigration<Preferences> {

    /**
     * Only the "PREF_LANG_CHAT_ID" key is copied. The lambda defers the SharedPreferences lookup
     * until the migration actually runs.
     */
    private val sharedPrefsMigration = SharedPreferencesMigration(
        { PreferenceManager.getDefaultSharedPreferences(context) },
        setOf("PREF_LANG_CHAT_ID")
    )

    /**
     * Each DataMigration call passes straight through, so the library migration decides when to
     * copy and what to clear.
     */
    override suspend fun migrate(currentData: Preferences) =
        sharedPrefsMigration.migrate(currentData)

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        sharedPrefsMigration.shouldMigrate(currentData)

    override suspend fun cleanUp() =
        sharedPrefsMigration.cleanUp()
}
