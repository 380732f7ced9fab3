/*
 * Supplies a default coroutine context element, building a new MapStateContext on each call.
 */
package app.client.handler;

import app.state.MapStateContext;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextFactory {
    public static final CoroutineContext.Element defaultElement() {
        return new MapStateContext(null, 1, null);
    }
}
