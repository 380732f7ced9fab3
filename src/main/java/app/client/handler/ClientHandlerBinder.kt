/*
 * Registers a handler as an interceptor at the pipeline's intercept phase. Each time that phase
 * runs, the handler gets a ScopeWrapper around the scope and the scope's current value.
 */
package app.client.handler

import app.client.WishlistInteractor
import app.client.context.ValidationException
import app.client.hook.HandlerInstaller
import app.client.request.RequestPipeline

object ClientHandlerBinder : HandlerInstaller<Any?> {

    override fun install(client: WishlistInteractor, handler: Any?) = bindHandler(
        client, handler as suspend ScopeWrapper.(Any?) -> Unit
    )

    fun bindHandler(client: WishlistInteractor, handler: suspend ScopeWrapper.(Any?) -> Unit) {
        client.requestPipeline().intercept(
            RequestPipeline.Phases.interceptPhase()
        ) { scope, _ ->
            handler.invoke(ScopeWrapper(scope), scope.currentValue())
        }
    }

    /**
     * Exposes only awaitFirst and emitValue of the wrapped context to handlers.
     */
    class ScopeWrapper(private val context: ValidationException) {
        suspend fun awaitFirst() = context.awaitFirst()
        suspend fun emitValue(value: Any?) = context.emitValue(value)
    }
}
