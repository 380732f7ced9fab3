/*
 * A suspend-style lookup by long id; the result comes back through the continuation.
 */
package request2;

import kotlin.coroutines.Continuation;

public interface IdRequester {
    Object fetchById(long id, Continuation continuation);
}
