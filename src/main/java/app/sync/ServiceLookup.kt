package app.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** One stored value found by name: [find] gives its flow, [observe] follows it. */
interface ServiceLookup<T> {
    suspend fun find(): Any?

    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<T?> = flow { emitAll(find() as Flow<T?>) }
}
