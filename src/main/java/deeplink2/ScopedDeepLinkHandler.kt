/*
 * Adds a default dispatcher provider and a helper that starts a suspend block as a detached
 * coroutine; both constructors pass straight to the base handler.
 */
package deeplink2

import app.deeplink3.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Handler that can launch work in its own coroutine scope
 */
abstract class ScopedDeepLinkHandler : DeepLinkHandler {

    val contextProvider: DispatcherProvider = ContextProviderDefaults()

    fun launchInScope(context: CoroutineContext, block: suspend () -> Unit) {
        // Each call builds a new scope with its own SupervisorJob, and no reference to it is kept,
        // so launched work cannot be cancelled from here.
        CoroutineScope(context + SupervisorJob()).launch {
            block()
        }
    }

    private class ContextProviderDefaults : DispatcherProvider

    constructor(authority: String) : super(authority)

    constructor(
        authority: String,
        urlTypes: Collection<Any>
    ) : super(authority, urlTypes)
}
