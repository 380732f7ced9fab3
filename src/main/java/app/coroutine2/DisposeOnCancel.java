/*
 * Kotlin function adapter that disposes the held handle every time it is invoked. It ignores the
 * throwable argument, so a null cause still triggers disposal, and it returns Unit.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutines.DisposableHandle;

public final class DisposeOnCancel implements Function1 {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Object invoke(Object t) {
        this.onCancelled((Throwable) t);
        return Unit.INSTANCE;
    }

    public final void onCancelled(Throwable t) {
        this.handle.dispose();
    }
}
