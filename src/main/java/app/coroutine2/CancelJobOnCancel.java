/*
 * Kotlin function adapter used as a cancellation callback. When it is invoked with a non-null
 * throwable, it cancels the held job with a CancellationException that carries that throwable's
 * message. A null argument leaves the job running. It always returns Unit.
 */
package app.coroutine2;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutines.Job;

public final class CancelJobOnCancel implements Function1 {
    public final Job job;

    public CancelJobOnCancel(Job job) {
        this.job = job;
    }

    @Override
    public Object invoke(Object t) {
        this.onCancelled((Throwable) t);
        return Unit.INSTANCE;
    }

    public final void onCancelled(Throwable t) {
        if (t != null) {
            this.job.cancel(new CancellationException(t.getMessage()));
        }
    }
}
