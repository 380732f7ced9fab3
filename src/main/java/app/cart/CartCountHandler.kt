/*
 * Turns the stored basket count into a stream of responses: runFlowRequest casts the request and
 * wraps the basket's count flow in CartCountFlow, whose emitter converts each value to an Int and
 * re-emits it as ApiSuccess holding a CartCountResponse. The source is read only when a collector
 * calls collect, and each new count produces one response.
 */
package app.cart

import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.basket.CartCountRequest
import de.lanvivex.core.models.api.response.cart.CartCountResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartCountHandler : BaseRequestManager(), CommandHandler {
    override fun runFlowRequest(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?> {
        return buildCartCountFlow(request as CartCountRequest, command)
    }

    fun buildCartCountFlow(request: CartCountRequest, command: CommandHandler.CommandType): Flow<Any?> {
        val source = database.storage.basket().getCountAsFlow()
        return CartCountFlow(source)
    }

    private class CartCountFlow(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(CartCountEmitter(collector))
        }

        private class CartCountEmitter(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The value must be a Number, so a stored 3L becomes 3; a null or non-numeric
                // value makes the cast throw.
                val count = (value as Number).toInt()
                collector.emit(ApiSuccess(CartCountResponse(count)))
            }
        }
    }
}
