/*
 * Extends ActionHandler with bindToLifecycle, which takes a LifecycleOwner, a CoroutineScope and a
 * Function1 together in one call.
 */
package app.lifecycle.bridge;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public interface LifecycleActionHandler extends ActionHandler {
    void bindToLifecycle(LifecycleOwner owner,
                        CoroutineScope scope,
                        Function1 function1);
}
