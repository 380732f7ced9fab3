package app.navigation12;

import continuation.Continuation;
import app.flow3.EventFlow;

public interface NavigationEventSender {
  EventFlow getDestinations();

  /**
   * Suspending call: returns the coroutine suspension marker or Unit.
   */
  Object sendEvent(String destination, Continuation continuation);
}
