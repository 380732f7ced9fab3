/*
 * Keeps a push token, its type and two status flags in the app's default SharedPreferences behind
 * the PreferenceStore interface; each setter writes a single key through an asynchronous apply.
 */
package de.lanvivex.core.db

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager

class PrefsTokenStorage(context: Context) : PreferenceStore {
    /**
     * The preferences are resolved on first use, so constructing this object does no disk work;
     * the context is captured until then.
     */
    private val prefManager by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    override fun getToken(): String? {
        // Returns null until saveToken has stored a value.
        return prefManager.getString("PREF_TOKEN", null)
    }

    override fun isTokenSaved(): Boolean {
        // Both flags read as false until they are first written.
        return prefManager.getBoolean("PREF_TOKEN_IS_SAVED", false)
    }

    override fun isTokenRemoved(): Boolean {
        return prefManager.getBoolean("PREF_TOKEN_IS_REMOVED", false)
    }

    override fun setIsTokenSaved(isTokenSaved: Boolean) {
        prefManager.edit { putBoolean("PREF_TOKEN_IS_SAVED", isTokenSaved) }
    }

    override fun setIsTokenRemoved(isTokenRemoved: Boolean) {
        prefManager.edit { putBoolean("PREF_TOKEN_IS_REMOVED", isTokenRemoved) }
    }

    override fun getTokenType(): String? {
        return prefManager.getString("PREF_PUSH_TYPE", null)
    }

    override fun setTokenType(tokenType: String) {
        prefManager.edit { putString("PREF_PUSH_TYPE", tokenType) }
    }

    override fun saveToken(token: String) {
        prefManager.edit { putString("PREF_TOKEN", token) }
    }
}
