package app.lifecycle.ext2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/** Creates scopes that share one job, so cancelAll stops every coroutine they started. */
class CoroutineScopeHolder {
    private val job = SupervisorJob()

    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(job + context)

    fun cancelAll() = job.cancelChildren()
}
