/*
 * Abstract holder of mutable request settings: a coroutine dispatcher and a proxy, both null until
 * assigned, and a retry limit that defaults to 4.
 */
package app.coroutine2;

import java.net.Proxy;

import coroutines.CoroutineDispatcher;

public abstract class RequestConfig {

    public CoroutineDispatcher dispatcher;

    public Proxy proxy;

    public int maxRetries = 4;

    public final CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    public final Proxy getProxy() {
        return proxy;
    }
}
