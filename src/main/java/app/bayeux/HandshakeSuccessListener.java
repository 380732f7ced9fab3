package app.bayeux;

import kotlin.Unit;

import po1.b_2;

import ri1.u_2;

import vi1.c_2;

public final class HandshakeSuccessListener implements b_2.b_3 {
    public final c_2 continuation;

    public HandshakeSuccessListener(c_2 continuation) {
        this.continuation = continuation;
    }

    // Resumes the waiting coroutine with Unit whenever a message arrives.
    @Override
    public final void l(b_2 channel, oo1.c_2 message) {
        c_2 continuation = this.continuation;
        u_2.a_2 companion = u_2.b;
        // Success is signalled whatever the message holds; the channel and message arguments are
        // never read.
        continuation.resumeWith(u_2.b(Unit.INSTANCE));
    }
}
