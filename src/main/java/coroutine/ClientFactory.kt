package coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Makes background scopes for one helper: each runs on the IO dispatcher with a supervisor job, so
 * one failed job does not cancel the others, and carries [context] (e.g. an exception handler).
 */
class ClientFactory(private val context: CoroutineContext) {
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + context)
}
