package app.experimentation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.SharedFlow;

public interface SessionProvider {

    /**
     * Session events are exposed as an SharedFlow. connect takes the scope to use.
     */
    SharedFlow getSession();

    void connect(CoroutineScope coroutineScope);
}
