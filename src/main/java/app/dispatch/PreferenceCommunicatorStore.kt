/*
 * Reads and writes typed values in the Context storage DataStore, keyed by a code string plus a
 * Kotlin class. handle returns a Flow that maps each Preferences snapshot to the value under the
 * key from PreferenceKeys.keyFor. putValue writes in a coroutine on SyncManager.scope, so a value
 * that was just put may not be readable at once.
 */
package app.dispatch

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.sync.SyncManager
import app.sync.SyncSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

internal class PreferenceCommunicatorStore(
    private val appContext: Context
) : RequestHandler() {
    /**
     * The set is backed by a ConcurrentHashMap, so addSender may be called from any thread, and
     * adding the same sender twice keeps only one copy.
     */
    private val senders = Collections.newSetFromMap(
        ConcurrentHashMap<SyncSender, Boolean>()
    )

    fun addSender(sender: SyncSender) {
        senders.add(sender)
    }

    /**
     * Nothing is read until the Flow is collected, so a type that keyFor rejects throws during
     * collection rather than in this call.
     */
    override fun handle(code: String, type: KClass<*>): Flow<Any?> =
        ObservedValues(appContext.storage.data, code, type)

    /**
     * Stores [value] in the DataStore under the key built from [code] and [type].
     */
    fun putValue(code: String, value: Any, type: KClass<*>) {
        // Save in background
        SyncManager.scope.launch(Dispatchers.IO) {
            // keyFor runs inside the launched coroutine, so an unsupported type fails there, and
            // putValue itself still returns normally.
            appContext.storage.edit { storedPreferences ->
                @Suppress("UNCHECKED_CAST")
                storedPreferences[PreferenceKeys.keyFor(code, type) as Preferences.Key<Any>] = value
            }
        }
    }

    private class ObservedValues(
        private val flow: Flow<Preferences>,
        private val code: String,
        private val type: KClass<*>
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            flow.collect(ObservedValuesCollector(collector, code, type))
        }

        private class ObservedValuesCollector(
            val downstream: FlowCollector<Any?>,
            private val code: String,
            private val type: KClass<*>
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A key that has no stored value emits null, and every snapshot emits, so a change
                // to some other key re-emits this key's current value.
                downstream.emit(value[PreferenceKeys.keyFor(code, type)])
            }
        }
    }

    companion object
}
