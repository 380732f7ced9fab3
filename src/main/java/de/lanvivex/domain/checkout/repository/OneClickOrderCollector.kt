/*
 * Reads ONE_CLICK_ORDER from each preferences snapshot it receives and emits that boolean
 * downstream, with false when the key is unset.
 */
package de.lanvivex.domain.checkout.repository

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class OneClickOrderCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[booleanPreferencesKey("ONE_CLICK_ORDER")] ?: false)
    }
}
