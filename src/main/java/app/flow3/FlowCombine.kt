/*
 * Builds flows that merge several input flows into one flow of results. combine2 to combine5 each
 * return an anonymous Flow whose collect casts every input to Flow<Any?>, packs them into an array
 * and passes that array to collectCombined together with a factory that returns null. The callback
 * gets an array of values, casts each one back to its own type, runs transform and emits the
 * result. combineWith and combineInternal skip this path and hand off to FlowUtils.combine and
 * combineFlows. No work starts before collect is called, and each collection builds a fresh array.
 */
package app.flow3

import app.flow.core.collectCombined
import app.flow.core.combineFlows

/**
 * Returns a factory that always yields null.
 */
@PublishedApi
internal fun getNullProvider(): () -> Nothing? = NullProvider

/**
 * Returns the same NullProvider object that getNullProvider returns, so every combine call passes
 * one shared instance to collectCombined.
 */
internal fun nullProvider(): () -> Nothing? = getNullProvider()

/**
 * Combines two flows using the given transform function.
 */
fun <T1, T2, R> combineWith(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend (T1, T2) -> R
): Flow<R> {
    // Hands off entirely to FlowUtils.combine; unlike combine2 it does not go through
    // collectCombined or NullProvider.
    return FlowUtils.combine(flow1, flow2, transform)
}

/**
 * Combines three flows.
 */
fun <T1, T2, T3, R> combine3(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    transform: suspend (T1, T2, T3) -> R
): Flow<R> {
    return object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            // The casts drop each input's element type so that flows of different types fit in one
            // array; their order here sets the index each flow's value has in the callback's
            // values array.
            val flows = arrayOf<Flow<Any?>>(
                flow1 as Flow<Any?>,
                flow2 as Flow<Any?>,
                flow3 as Flow<Any?>
            )
            // values is read by position, so values[0] must come from flow1, values[1] from flow2
            // and values[2] from flow3; the unchecked casts hold only while that order matches the
            // flows array.
            collectCombined(collector, flows, nullProvider()) { c: FlowCollector<R>, values: Array<Any?> ->
                @Suppress("UNCHECKED_CAST")
                val result = transform(
                    values[0] as T1,
                    values[1] as T2,
                    values[2] as T3
                )
                // The result goes to c, the collector that collectCombined passes to the callback,
                // and not directly to the outer collector.
                c.emit(result)
            }
        }
    }
}

/**
 * Combines four flows.
 */
fun <T1, T2, T3, T4, R> combine4(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    transform: suspend (T1, T2, T3, T4) -> R
): Flow<R> {
    return object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            // Same packing as combine3 with a fourth slot; the index of each flow here must match
            // the cast order below.
            val flows = arrayOf<Flow<Any?>>(
                flow1 as Flow<Any?>,
                flow2 as Flow<Any?>,
                flow3 as Flow<Any?>,
                flow4 as Flow<Any?>
            )
            collectCombined(collector, flows, nullProvider()) { c: FlowCollector<R>, values: Array<Any?> ->
                @Suppress("UNCHECKED_CAST")
                val result = transform(
                    values[0] as T1,
                    values[1] as T2,
                    values[2] as T3,
                    values[3] as T4
                )
                c.emit(result)
            }
        }
    }
}

/**
 * Combines five flows.
 */
fun <T1, T2, T3, T4, T5, R> combine5(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    transform: suspend (T1, T2, T3, T4, T5) -> R
): Flow<R> {
    return object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            val flows = arrayOf<Flow<Any?>>(
                flow1 as Flow<Any?>,
                flow2 as Flow<Any?>,
                flow3 as Flow<Any?>,
                flow4 as Flow<Any?>,
                flow5 as Flow<Any?>
            )
            // values[3] and values[4] map to T4 and T5; adding or reordering a flow means changing
            // both this array and the casts.
            collectCombined(collector, flows, nullProvider()) { c: FlowCollector<R>, values: Array<Any?> ->
                @Suppress("UNCHECKED_CAST")
                val result = transform(
                    values[0] as T1,
                    values[1] as T2,
                    values[2] as T3,
                    values[3] as T4,
                    values[4] as T5
                )
                c.emit(result)
            }
        }
    }
}

/**
 * Combines two flows.
 */
fun <T1, T2, R> combine2(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend (T1, T2) -> R
): Flow<R> {
    return object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            val flows = arrayOf<Flow<Any?>>(
                flow1 as Flow<Any?>,
                flow2 as Flow<Any?>
            )
            // Two-flow version of the same path; this is separate from combineWith, which uses
            // FlowUtils.combine instead.
            collectCombined(collector, flows, nullProvider()) { c: FlowCollector<R>, values: Array<Any?> ->
                @Suppress("UNCHECKED_CAST")
                val result = transform(
                    values[0] as T1,
                    values[1] as T2
                )
                c.emit(result)
            }
        }
    }
}

/**
 * Factory that always returns null.
 */
private object NullProvider : () -> Nothing? {
    /**
     * Returns null on every call and keeps no state, so one instance can be shared by every
     * combine call.
     */
    override fun invoke(): Nothing? = null
}

/**
 * Combines two flows with [combineFlows].
 */
fun <T1, T2, R> combineInternal(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend (T1, T2) -> R
): Flow<R> {
    // Hands off to combineFlows without building an array, so it does not use NullProvider.
    return combineFlows(flow1, flow2, transform)
}
