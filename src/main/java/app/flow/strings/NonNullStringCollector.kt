/*
 * Passes each non-null String emitted to collectNonNull and drops nulls without a call.
 */
package app.flow.strings

import kotlinx.coroutines.flow.FlowCollector

class NonNullStringCollector(
    val collectNonNull: suspend (String) -> Unit
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) collectNonNull(value)
    }
}
