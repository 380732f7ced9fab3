package app.lifecycle.bridge;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import uj1.n0_2;

/**
 * ActionHandler that can also be bound to a LifecycleOwner, scope and function.
 */
public interface LifecycleActionHandler extends ActionHandler {
    void bindToLifecycle(LifecycleOwner owner,
                        n0_2 scope,
                        Function1 function1);
}
