/*
 * Streams the ids of items in the stored basket as responses: runFlowRequest casts the request and
 * wraps the basket's id flow in ItemsIdFlow, whose emitter re-emits each id list as ApiSuccess
 * holding a CartIdsResponse. Collection of the source starts only when a collector calls collect,
 * and each list the source emits yields one response.
 */
package app.cart

import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.basket.ProductIdsInCartRequest
import de.lanvivex.core.models.api.response.cart.CartIdsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemsIdHandler : BaseRequestManager(), CommandHandler {
    override fun runFlowRequest(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?> {
        return buildItemsIdFlow(request as ProductIdsInCartRequest, command)
    }

    fun buildItemsIdFlow(request: ProductIdsInCartRequest, command: CommandHandler.CommandType): Flow<Any?> {
        val source = database.storage.basket().getItemsIdAsFlow()
        return ItemsIdFlow(source)
    }

    private class ItemsIdFlow(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(ItemsIdEmitter(collector))
        }

        private class ItemsIdEmitter(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Because of type erasure this cast only checks that the value is a List; a null
                // value throws here, while wrong element types would fail only when read as Long.
                val ids = value as List<Long>
                collector.emit(ApiSuccess(CartIdsResponse(ids)))
            }
        }
    }
}
