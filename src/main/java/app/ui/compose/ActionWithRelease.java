/*
 * Wraps a Kotlin no-argument action so that invoking it runs the action and then releases the
 * given IME session through ImeSessionHelper.
 */
package app.ui.compose;

import ime.ImeSession;
import ime.ImeSessionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWithRelease implements Function0 {
    public final Function0 action;
    public final ImeSession session;

    public ActionWithRelease(Function0 action, ImeSession session) {
        this.action = action;
        this.session = session;
    }

    public final void runAndRelease() {
        action.invoke();
        // This runs only after the action returns normally, so an exception from the action skips
        // the release.
        ImeSessionHelper.release(session);
    }

    @Override
    public Object invoke() {
        runAndRelease();
        return Unit.INSTANCE;
    }
}
