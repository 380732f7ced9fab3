package app.navigation12;

import kotlin.Unit;

import continuation.Continuation;
import intrinsics.CoroutineIntrinsics;
import app.flow3.EventFlow;
import app.flow3.EventFlowKt;
import app.flow3.MutableSharedFlow;

public final class DestinationChannel implements NavigationEventSender {
  public final MutableSharedFlow channel = EventFlowKt.create(0, 1, null, 5, null);

  /**
   * Same object as channel, exposed only through the EventFlow type.
   */
  public final EventFlow destinations = this.channel;

  @Override
  public Object sendEvent(String destination, Continuation continuation) {
    // Collectors receive an AddressDaoBase.AddressesListState wrapping the destination, not the
    // raw string.
    Object emit =
        this.channel.emit(new AddressDaoBase.AddressesListState(destination), continuation);
    // Pass the suspension marker through when emitting suspends.
    return emit == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
  }

  @Override
  public EventFlow getDestinations() {
    return this.destinations;
  }
}
