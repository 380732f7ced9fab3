package app.bayeux;

import app.errors.HandshakeException;

import app.logging3.LogTag;
import app.logging3.LoggerHolder;

import app.logging.o_2;

import java.util.Map;

import kotlin.Unit;

import po1.b_2;

import ri1.u_2;
import ri1.v_2;

import vi1.c_2;

public final class HandshakeFailureListener implements b_2.b_3 {
    public final c_2 continuation;

    public HandshakeFailureListener(c_2 continuation) {
        this.continuation = continuation;
    }

    // Resumes the coroutine with success, or with the exception found under "failure" wrapped as a failure.
    @Override
    public final void l(b_2 channel, oo1.c_2 message) {
        LoggerHolder holder = LoggerHolder.Companion.getInstance();
        LogTag tag = BayeuxClientHolder.INSTANCE.getClient();
        h6.a_2 logger = holder.getLogger();
        String tagName = tag.toString();
        o_2 severity = o_2.Debug;
        int compareTo = logger.a().a().compareTo(severity);
        Throwable noCause = null;
        // Logs only when the configured minimum severity is Debug or lower, so message.u() is not
        // built otherwise.
        if (compareTo <= 0) {
            logger.c(severity, tagName, null, "Handshake message: " + message.u());
        }
        if (message.isSuccessful()) {
            c_2 continuation = this.continuation;
            u_2.a_2 companion = u_2.b;
            continuation.resumeWith(u_2.b(u_2.a(u_2.b(Unit.INSTANCE))));
            // Returning here keeps the failure path below from resuming the same continuation a
            // second time.
            return;
        }
        Object failure = message.get("failure");
        Map map;
        // A missing or non-Map "failure" entry leaves the cause null, but a HandshakeException is
        // still delivered.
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
        // Only a Throwable becomes the cause; any other value under "exception" is dropped.
        Throwable cause = exception instanceof Throwable ? (Throwable) exception : noCause;
        c_2 continuation = this.continuation;
        u_2.a_2 companion = u_2.b;
        continuation.resumeWith(u_2.b(u_2.a(u_2.b(v_2.a(new HandshakeException(cause))))));
    }
}
