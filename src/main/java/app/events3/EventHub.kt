/*
 * Broadcasts order events to collectors; emit never suspends, so events with no collector or
 * buffer room are lost.
 */
package app.events3

import de.lanvivex.checkout.ui.fragment.order.OrderEvent
import kotlinx.coroutines.flow.MutableSharedFlow

class EventHub {
    val events = MutableSharedFlow<OrderEvent>(extraBufferCapacity = 1)

   fun emit(event: OrderEvent) {
       events.tryEmit(event)
   }
}
