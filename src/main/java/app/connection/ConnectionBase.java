/*
 * Keeps the callback set through ConnectionManager in a public field that subclasses and
 * getCallback read; the remaining manager methods are left for subclasses.
 */
package app.connection;

import kotlin.jvm.functions.Function1;

/**
 * Base implementation of [ConnectionManager] with callback support.
 */
public abstract class ConnectionBase implements ConnectionManager {

    public Function1 callback;

    public Function1 getCallback() {
        return this.callback;
    }

    @Override // app.connection.ConnectionManager
    public void setCallback(Function1 callback) {
        this.callback = callback;
    }
}
