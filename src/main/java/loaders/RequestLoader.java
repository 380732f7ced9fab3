/*
 * Keeps the DispatcherProvider and RequestService given to its constructor in final fields; it
 * declares nothing else.
 */
package loaders;

import dispatchers.DispatcherProvider;
import pushtoken.RequestService;

public final class RequestLoader {
    private final DispatcherProvider dispatcher;
    private final RequestService requestService;

    public RequestLoader(DispatcherProvider dispatcher, RequestService requestService) {
        this.dispatcher = dispatcher;
        this.requestService = requestService;
    }
}
