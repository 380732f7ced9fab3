/*
 * Wraps the continuation in a ContinuationOutcomeReceiver and casts it to OutcomeReceiver, so the
 * first result or error resumes the continuation.
 */
package app.compat;

import android.os.OutcomeReceiver;

import kotlin.coroutines.Continuation;

/*
 * Creates an {@link OutcomeReceiver} that resumes a continuation.
 */
public abstract class OutcomeReceiverFactory {
    static public final OutcomeReceiver fromContinuation(Continuation<Object> continuation) {
        return OutcomeReceiverWrapper.asOutcomeReceiver(
                new ContinuationOutcomeReceiver(continuation)
        );
    }
}
