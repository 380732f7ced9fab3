/*
 * Turns an OkHttp Call into a suspending result. It wraps the caller's continuation in a
 * CancellableContinuationImpl, enqueues the call with a CallbackContinuation bound to it, and
 * hands that same object to continuation2.l. The value from continuation2.A() is returned.
 */
package okhttp;

import okhttp3.Call;

import uj1.CancellableContinuationImpl;

import vi1.Continuation;

import wi1.IntrinsicsKt__IntrinsicsJvmKt;
import wi1.IntrinsicsKt__IntrinsicsKt;

import coroutines2.DebugProbesKt;

public abstract class OkHttpAwait {
    // Suspends until the call completes; cancelling the coroutine cancels the call.
    public static final Object await(Call call, Continuation continuation) {
        CancellableContinuationImpl continuation2 = new CancellableContinuationImpl(IntrinsicsKt__IntrinsicsJvmKt.d(continuation), 1);
        continuation2.G();
        CallbackContinuation disposableCallback = new CallbackContinuation(call, continuation2);
        call.enqueue(disposableCallback);
        continuation2.l(disposableCallback);
        Object onCompletionInternalResult = continuation2.A();
        if (onCompletionInternalResult == IntrinsicsKt__IntrinsicsKt.g()) {
            DebugProbesKt.c(continuation);
        }
        return onCompletionInternalResult;
    }
}
