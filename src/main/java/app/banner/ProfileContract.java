/*
 * State listener contract whose single load call suspends, taking a coroutine continuation.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import app.core2.StateListener;

public interface ProfileContract extends StateListener {
    Object load(Continuation continuation);
}
