package seller.info;

import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel;

import kotlin.Unit;

import coroutines.Continuation;
import app.flow3.EventFlow;
import app.flow3.EventFlowKt;
import app.flow3.MutableSharedFlow;
import intrinsics.CoroutineIntrinsics;

public final class SellerInfoEventsImpl implements SellerInfoEvents {
    public final MutableSharedFlow eventFlow = EventFlowKt.create(0, 0, null, 7, null);
    /**
     * The same instance as eventFlow, exposed only under the EventFlow type.
     */
    public final EventFlow destinations = this.eventFlow;

    @Override
    public EventFlow getDestinations() {
        return this.destinations;
    }

    @Override
    public Object emitSellerInfoPage(SellerInfoPageModel pageModel, Continuation continuation) {
        Object emit = this.eventFlow.emit(new SellerInfoDestination.InfoPage(pageModel), continuation);
        // The suspension marker is passed through so the caller suspends. Otherwise the emit has
        // finished and Unit is the result.
        return emit == CoroutineIntrinsics.getCoroutineSuspended() ? emit : Unit.INSTANCE;
    }
}
