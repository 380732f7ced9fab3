package app.coroutine3

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

/**
 * A registry for coroutine scopes.
 * Every scope it creates carries the exception handler and is kept in the registry.
 */
class ScopeRegistry(private val loggingExceptionHandler: CoroutineExceptionHandler) {
    /**
     * Scopes are only added, never removed, so each stays referenced as long as the registry.
     */
    private val scopes = mutableListOf<CoroutineScope>()

    /**
     * The handler is added last, so it replaces any exception handler already in context.
     */
    fun createScope(context: CoroutineContext) =
        (CoroutineScope(context) + loggingExceptionHandler).also {
            scopes.add(it)
        }
}
