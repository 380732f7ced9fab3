/*
 * Takes a JSON envelope string through either of two suspend-style invoke calls, and is also a
 * StateListener.
 */
package app.bridge;

import app.core2.StateListener;
import kotlin.coroutines.Continuation;

public interface Bridge extends StateListener {
    Object invoke(String jsonEnvelope, Continuation continuation);
    Object invoke2(String jsonEnvelope, Continuation continuation);
}
