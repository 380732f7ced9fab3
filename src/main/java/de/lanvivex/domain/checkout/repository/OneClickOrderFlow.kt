/*
 * Turns the preferences source into a Boolean flow through OneClickOrderCollector, one value per
 * snapshot, repeated even when only other keys changed.
 */
package de.lanvivex.domain.checkout.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class OneClickOrderFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OneClickOrderCollector(collector))
    }
}
