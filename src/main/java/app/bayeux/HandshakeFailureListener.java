/*
 * Turns a CometD handshake reply into the outcome of a suspended Kotlin coroutine. onMessage logs
 * the reply's JSON at Debug level. It then resumes the stored continuation with Unit when the
 * message is successful, or with a failure carrying a HandshakeException otherwise. Each call
 * resumes the same continuation, and a Kotlin continuation may be resumed only once, so one
 * listener should handle one reply.
 */
package app.bayeux;

import app.errors.HandshakeException;

import app.logging3.LogTag;
import app.logging3.LoggerHolder;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

public final class HandshakeFailureListener implements ClientSessionChannel.MessageListener {
    public final Continuation<Unit> continuation;

    public HandshakeFailureListener(Continuation<Unit> continuation) {
        this.continuation = continuation;
    }

    // Resumes the coroutine with success, or with the exception found under "failure" wrapped as a failure.
    @Override
    public final void onMessage(ClientSessionChannel channel, Message message) {
        LoggerHolder holder = LoggerHolder.Companion.getInstance();
        LogTag tag = BayeuxClientHolder.INSTANCE.getClient();
        Logger logger = holder.getLogger();
        String tagName = tag.toString();
        Severity severity = Severity.Debug;
        int compareTo = logger.getConfig().getMinSeverity().compareTo(severity);
        Throwable noCause = null;
        // Logs only when the configured minimum severity is Debug or lower, so message.getJSON() is not
        // built otherwise.
        if (compareTo <= 0) {
            logger.processLog(severity, tagName, null, "Handshake message: " + message.getJSON());
        }
        if (message.isSuccessful()) {
            Continuation<Unit> continuation = this.continuation;
            continuation.resumeWith(Unit.INSTANCE);
            return;
        }
        // A missing "failure", a value that is not a Map, or an "exception" entry that is not a
        // Throwable all leave the cause null. For instance, an "exception" holding a String still
        // yields a HandshakeException, just with a null cause.
        Object failure = message.get("failure");
        Map map;
        if (failure instanceof Map) {
            map = (Map) failure;
        } else {
            map = null;
        }
        Object exception;
        if (map != null) {
            exception = map.get("exception");
        } else {
            exception = null;
        }
        Throwable cause = exception instanceof Throwable ? (Throwable) exception : noCause;
        Continuation<Unit> continuation = this.continuation;
        // createFailure wraps the exception as a failed Result, so the suspended caller sees
        // HandshakeException thrown at the point where it suspended.
        continuation.resumeWith(ResultKt.createFailure(new HandshakeException(cause)));
    }
}
