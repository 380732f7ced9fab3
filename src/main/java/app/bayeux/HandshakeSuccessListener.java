/*
 * Lets a coroutine suspend until any message arrives on a CometD channel. The message, including
 * its success flag, is never inspected, so a failed reply also resumes with Unit.
 */
package app.bayeux;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

public final class HandshakeSuccessListener implements ClientSessionChannel.MessageListener {
    public final Continuation<Unit> continuation;

    public HandshakeSuccessListener(Continuation<Unit> continuation) {
        this.continuation = continuation;
    }

    // Resumes the waiting coroutine with Unit whenever a message arrives.
    @Override
    public final void onMessage(ClientSessionChannel channel, Message message) {
        Continuation<Unit> continuation = this.continuation;
        continuation.resumeWith(Unit.INSTANCE);
    }
}
