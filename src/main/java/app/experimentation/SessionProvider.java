package app.experimentation;

import coroutines.CoroutineScope;

import app.flow3.EventFlow;

public interface SessionProvider {

    /**
     * Session events are exposed as an EventFlow. connect takes the scope to use.
     */
    EventFlow getSession();

    void connect(CoroutineScope coroutineScope);
}
