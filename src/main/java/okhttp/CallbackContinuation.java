/*
 * Bridges an OkHttp Callback to a cancellable continuation. A response resumes the continuation
 * with the Response, and a failure resumes it with the exception. Invoking this object as a
 * function with a Throwable cancels the call and ignores any error from cancel.
 */
package okhttp;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ri1.Result;
import ri1.ResultKt;

import uj1.CancellableContinuation;

import vi1.Continuation;

public final class CallbackContinuation implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallbackContinuation(Call call2, CancellableContinuation continuation2) {
        this.call = call2;
        this.continuation = continuation2;
    }

    public void cancelCall(Throwable th) {
        try {
            this.call.cancel();
        } catch (Throwable unused) {
        }
    }

    @Override
    public Object invoke(Object obj) {
        cancelCall((Throwable) obj);
        return Unit.a;
    }

    @Override
    public void onFailure(Call call2, IOException iOException) {
        // Failures on a cancelled call do not resume the continuation; other IO errors are passed
        // on as a failed Result.
        if (!call2.isCanceled()) {
            Continuation continuation2 = this.continuation;
            Result.Companion companion = Result.b;
            continuation2.resumeWith(Result.b(ResultKt.a(iOException)));
        }
    }

    @Override
    public void onResponse(Call call2, Response response) {
        // Resumes with any Response whatever its status code, so the caller decides how to treat
        // error statuses and owns the response body.
        this.continuation.resumeWith(Result.b(response));
    }
}
