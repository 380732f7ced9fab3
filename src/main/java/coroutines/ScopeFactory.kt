/*
 * Builds a CoroutineScope from the given context, which gets a Job added when it lacks one.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object ScopeFactory {
    fun createScope(
        context: CoroutineContext
    ): CoroutineScope = CoroutineScope(context = context)
}
