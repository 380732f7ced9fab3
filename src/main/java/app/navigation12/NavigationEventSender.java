/*
 * Contract for sending destination strings through a suspending call and exposing them for
 * collection as a SharedFlow.
 */
package app.navigation12;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;

public interface NavigationEventSender {
  SharedFlow getDestinations();

  Object sendEvent(String destination, Continuation continuation);
}
