/*
 * Stores and reads string and long preferences by key through an androidx DataStore, as a
 * LocalRepository. Reads take one snapshot of dataStore.data, log any upstream read error and turn
 * it into PropertyReadException, and fall back to the caller's default when the key is absent.
 * observeKey streams the value instead. Writes go through edit and map any failure other than
 * cancellation to WriteFailedException.
 */
package app.prefs4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit

import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import android.util.Log

import app.errors2.PropertyReadException
import app.errors2.WriteFailedException

import kotlinx.coroutines.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import de.lanvivex.kmtx.data.local.LocalRepository

class PrefsRepository(private val dataStore: DataStore<Preferences>) : LocalRepository {

    override suspend fun getString(key: String, defaultValue: String): String {
        val flow = dataStore.data
            .catch { cause ->
                Log.e("KMTX", "read error [$key] - ${cause.message}")
                throw PropertyReadException(key = key)
            }
            .map { prefs -> prefs[stringPreferencesKey(key)] }

        // first() takes a single snapshot and stops collecting; an unset key maps to null, so the
        // call returns defaultValue.
        return flow.first() ?: defaultValue
    }

    /**
     * Emits the key's current string value, then again only when it changes, because
     * distinctUntilChanged drops repeats caused by writes to other keys; null means the key is
     * absent.
     */
    override fun observeKey(key: String): Flow<String?> {
        return dataStore.data
            .catch { cause ->
                Log.e("KMTX", "read error [$key] - ${cause.message}")
                throw PropertyReadException(key = key)
            }
            .map { prefs ->
                prefs[stringPreferencesKey(key)]
            }
            .distinctUntilChanged()
    }

    override suspend fun getLongAsString(key: String, defaultValue: String): String {
        val flow = dataStore.data
            .catch { cause ->
                Log.e("KMTX", "read error [$key] - ${cause.message}")
                throw PropertyReadException(key = key)
            }
            .map { prefs -> prefs[longPreferencesKey(key)] }

        // A stored 42L comes back as "42"; an absent key gives defaultValue.
        return flow.first()?.toString() ?: defaultValue
    }

    override suspend fun setLong(key: String, value: Long) {
        try {
            // Any failure other than cancellation, including one thrown inside edit, is logged
            // with key and value and surfaces as WriteFailedException.
            dataStore.edit { prefs ->
                prefs[longPreferencesKey(key)] = value
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps coroutine cancellation working instead of reporting it
            // as a write error.
            throw e
        } catch (t: Throwable) {
            Log.e("KMTX", "write error [$key:$value] - ${t.message}")
            throw WriteFailedException(key, value)
        }
    }

    override suspend fun setString(key: String, value: String) {
        // Key and value reach the collector call before the write, so it runs even when the write
        // then fails.
        AsmCollector.handleSetStringInLocalRepAtd(key, value, "74549657-cacb-455f-a390-7586a1792733")
        try {
            dataStore.edit { prefs ->
                prefs[stringPreferencesKey(key)] = value
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e("KMTX", "write error [$key:$value] - ${t.message}")
            throw WriteFailedException(key, value)
        }
    }
}
