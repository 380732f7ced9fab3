/*
 * Saves and reads the support chat language id as an int in the shared DataStore.
 */
package support.chatlang

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import support.prefs.SupportPreferences

class SupportChatLanguageStore(private val context: Context): SupportPreferences {

    override suspend fun saveChatId(id: Int) {
        // The key name must stay equal to the one SharedPrefsMigration copies, or migrated values
        // would not be found.
        context.storage.edit { preferences ->
            preferences[intPreferencesKey("PREF_LANG_CHAT_ID")] = id
        }
    }

    /**
     * Takes one snapshot rather than observing changes. A missing key yields 0.
     */
    override suspend fun getChatId(): Int = context.storage.data.map { preferences ->
        preferences[intPreferencesKey("PREF_LANG_CHAT_ID")]
    }.first() ?: 0
}
