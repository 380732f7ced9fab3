/*
 * Logs each string the flow emits, together with the communicator's description, and passes
 * non-null values to the handler.
 */
package app.tracking4

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

class CommunicatorCollector(
    private val info: NetworkCommunicator.CommunicatorInfo,
    private val handler: suspend (String) -> Unit,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        handleMessage(value)
    }

    private suspend fun handleMessage(message: String?) {
        LogInstrumentation.d("KMTX", "Communicator received ${info.describe()} - $message")
        // Null values are logged but never reach the handler.
        message?.let { handler(it) }
    }
}
