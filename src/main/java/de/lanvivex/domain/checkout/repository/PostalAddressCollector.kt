/*
 * Emits the POSTAL_ADDRESS string from each preferences snapshot to the wrapped collector, and
 * null when the key is absent, with no default.
 */
package de.lanvivex.domain.checkout.repository

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class PostalAddressCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[stringPreferencesKey("POSTAL_ADDRESS")])
    }
}
