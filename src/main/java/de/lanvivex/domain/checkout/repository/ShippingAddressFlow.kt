/*
 * Turns the preferences source into a nullable string flow through ShippingAddressCollector, with
 * one emission per snapshot, so unchanged values repeat downstream.
 */
package de.lanvivex.domain.checkout.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class ShippingAddressFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ShippingAddressCollector(collector))
    }
}
