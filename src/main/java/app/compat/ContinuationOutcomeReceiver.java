package app.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import result.Result;
import result.ResultKt;

/*
 * An implementation of {@link OutcomeReceiver} that resumes the given {@link Continuation}
 * with the first outcome it receives; later outcomes are ignored.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    /*
        The continuation to be resumed when the operation is completed.
     */
    @NotNull
    private final Continuation<Object> continuation;

    public ContinuationOutcomeReceiver(Continuation<Object> continuation) {
        // The flag starts false and becomes true on the first outcome. Both callbacks race on it
        // through compareAndSet.
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void onError(Throwable error) {
        // Only the compareAndSet that wins resumes the continuation, so it is resumed at most once
        // even if both callbacks fire.
        if(compareAndSet(false, true)) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructorImpl(ResultKt.createFailure(error)));
        }
    }

    @Override
    public void onResult(Object result) {
        if(compareAndSet(false, true)) {
            continuation.resumeWith(Result.constructorImpl(result));
        }
    }

    @Override
    @NotNull
    public String toString() {
        // Shows whether an outcome has already arrived.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
