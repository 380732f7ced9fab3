/*
 * Reads and writes the app's default SharedPreferences. Plain strings and booleans are stored by
 * key, while the chat config and the message history are stored as Gson JSON under fixed private
 * keys. Every write uses apply, so it is written to disk in the background and a read right after
 * it sees the in-memory value.
 */
package de.lanvivex.chat.util

import android.content.Context
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.lanvivex.chat.chat.ConfigBuilder
import de.lanvivex.chat.model.TempMessage

import java.util.ArrayList

object Prefs {
    private const val PREF_CONFIG = "PREF_CONFIG"
    private const val PREF_HISTORY = "PREF_HISTORY"
    const val PREF_ACTIVE_SESSION = "PREF_ACTIVE_SESSION"

    fun putString(context: Context, key: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(key, value)
            .apply()
    }

    /**
     * Returns an empty string, not null, when the key is absent.
     */
    fun getString(context: Context, key: String): String? {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(key, "")
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(key, default)
    }

    fun putConfig(context: Context, data: ConfigBuilder) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(PREF_CONFIG, Gson().toJson(data))
            .apply()
    }

    /**
     * With no stored config the JSON is null, and Gson.fromJson returns null for null input, so
     * callers get null.
     */
    fun getConfig(context: Context): ConfigBuilder? {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_CONFIG, null)
        // The anonymous TypeToken subclass captures the full generic type for Gson at runtime.
        val type = object : TypeToken<ConfigBuilder>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * Replaces the whole stored history with this list; nothing is appended.
     */
    fun putHistory(context: Context, items: ArrayList<TempMessage>) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(PREF_HISTORY, Gson().toJson(items))
            .apply()
    }

    /**
     * With no stored history the default "[]" parses to an empty list.
     */
    fun getHistory(context: Context): ArrayList<TempMessage> {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_HISTORY, "[]")
        val type = object : TypeToken<ArrayList<TempMessage>>() {}.type
        return Gson().fromJson(json, type)
    }
}
