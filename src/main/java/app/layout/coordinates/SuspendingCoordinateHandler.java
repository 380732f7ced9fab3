package app.layout.coordinates;

import kotlin.coroutines.Continuation;

/**
 * Suspending handler that runs against a {@link CoordinateProvider}.
 */
public interface SuspendingCoordinateHandler {
    /**
     * Receives the caller's continuation along with the provider to run against.
     */
    Object handle(CoordinateProvider provider, Continuation continuation);
}
