/*
 * Builds a Session whose idle timer is configured and already started before the session object
 * exists. The same timeout value is set on the timer and also passed separately as the
 * "idleTimeout" entry of a parameter map, so the two must be changed together.
 */
package app.session;

import java.util.HashMap;

import kotlin.collections.r0_2;

import kotlin.Pair;
import app.session.api.Session;
import app.session.impl.SessionImpl;
import app.timer.IdleTimer;
import app.timing.TimerConfig;

public final class SessionClientFactory {
    /**
     * Shared instance; createSession reads no fields, so each call builds an independent session
     * with its own timer.
     */
    public static final SessionClientFactory INSTANCE = new SessionClientFactory();

    public final Session createSession() {
        final TimerConfig config = new TimerConfig(true);
        final IdleTimer idleTimer = new IdleTimer(config);
        // 30 minutes
        idleTimer.setIdleTimeout(1_800_000L);
        idleTimer.start();
        // The map repeats the timeout set on the timer above, so the session sees the same value
        // the timer runs with.
        final HashMap idledParams = r0_2.k(new Pair<>("idleTimeout", 1_800_000L));
        return new SessionImpl(idledParams, null, idleTimer);
    }
}
