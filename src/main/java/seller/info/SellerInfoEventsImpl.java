/*
 * Seller info event bus: emitSellerInfoPage wraps the page model in an InfoPage destination and
 * emits it on a shared flow that collectors read through getDestinations.
 */
package seller.info;

import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SellerInfoEventsImpl implements SellerInfoEvents {
    /**
     * No replay and no buffer, so emit suspends until every current subscriber has received the
     * value; with no subscriber it returns at once and the event is dropped.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * The same instance as eventFlow, exposed only under the SharedFlow type.
     */
    public final SharedFlow destinations = this.eventFlow;

    @Override
    public SharedFlow getDestinations() {
        return this.destinations;
    }

    @Override
    public Object emitSellerInfoPage(SellerInfoPageModel pageModel, Continuation continuation) {
        Object emit = this.eventFlow.emit(new SellerInfoDestination.InfoPage(pageModel), continuation);
        // The suspended marker is returned so the caller suspends; a completed emit yields Unit.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }
}
