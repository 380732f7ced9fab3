/*
 * Emits the SECURITY_ORDER boolean from each preferences snapshot, and unlike the one-click
 * collector it passes null when the key is unset.
 */
package de.lanvivex.domain.checkout.repository

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class SecurityOrderCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[booleanPreferencesKey("SECURITY_ORDER")])
    }
}
