package app.navigation12;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DestinationChannel implements NavigationEventSender {
  public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

  /**
   * Same object as channel, exposed only through the SharedFlow type.
   */
  public final SharedFlow destinations = this.channel;

  @Override
  public Object sendEvent(String destination, Continuation continuation) {
    // Collectors receive a NavigationEvent.NavigationEventOpen wrapping the destination, not the
    // raw string.
    Object emit =
        this.channel.emit(new navigation.NavigationEvent.NavigationEventOpen(destination), continuation);
    // Pass the suspension marker through when emitting suspends.
    return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
  }

  @Override
  public SharedFlow getDestinations() {
    return this.destinations;
  }
}
