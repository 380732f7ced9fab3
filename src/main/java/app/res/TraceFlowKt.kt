/*
 * Turns a flow into value and action pairs, choosing the variant once when traceFlow is called.
 * Debug builds pair each value with an action that reports a resource label through an
 * ErrorReporter, while other builds pair it with NoOpAction. Each collect wraps the collector and
 * collects the source again.
 */
package app.res

import config.BuildInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tracking.ErrorReporter
import tracking.ResourceNameProvider

fun <T : Any?> Flow<T>.traceFlow(): Flow<Pair<T, () -> Unit>> {
    return if (BuildInfo.flags.isDebug) {
        val labelText = ResourceNameProvider().resourceName(2) ?: "UnnamedResource"
        val errorReporter = ErrorReporter()
        errorReporter.setLabel(labelText)
        // One reporter and label serve every collection and emission; nothing is reported until a
        // consumer invokes the action.
        val label = { applyLabel(errorReporter, labelText) }
        object : Flow<Pair<T, () -> Unit>> {
            override suspend fun collect(collector: FlowCollector<Pair<T, () -> Unit>>) {
                val tracingCollector = TraceFlowCollector(collector, label)
                this@traceFlow.collect(tracingCollector)
            }
        }
    } else {
        object : Flow<Pair<T, () -> Unit>> {
            override suspend fun collect(collector: FlowCollector<Pair<T, () -> Unit>>) {
                val plainCollector = PlainFlowCollector(collector)
                this@traceFlow.collect(plainCollector)
            }
        }
    }
}

fun applyLabel(errorReporter: ErrorReporter, label: String) {
    errorReporter.report(label)
}
