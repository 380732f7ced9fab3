package coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The dispatcher [scope] runs its coroutines on; the main dispatcher when the scope names none. */
fun dispatcher(scope: CoroutineScope): CoroutineContext =
    scope.coroutineContext[ContinuationInterceptor] ?: Dispatchers.Main
