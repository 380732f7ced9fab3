/*
 * Abstract action holding public enabled and visible flags and its own DefaultDispatcherProvider,
 * with the work itself left to each subclass's run.
 */
package app.base3;

import coroutine.Continuation;

import dispatch.DefaultDispatcherProvider;
import dispatch.DispatcherProvider;

public abstract class BaseAction {
    public final DispatcherProvider dispatcher = new DefaultDispatcherProvider();
    public boolean enabled = true;
    public boolean visible = true;

    public boolean isEnabled() {
        return enabled;
    }

    public abstract Object run(Continuation continuation);
}
