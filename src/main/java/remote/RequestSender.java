/*
 * Suspending send contract: it takes a request name, a data map, a key list and the caller's
 * continuation.
 */
package remote;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface RequestSender {
    Object sendRequest(String name, Map data, List keys, Continuation continuation);
}
