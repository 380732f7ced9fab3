/*
 * Wraps a one-argument function in a new SynchronizedLazy on every call, with no caching here.
 */
package app.lazy;

import kotlin.jvm.functions.Function1;

public abstract class CacheHandlerFactoryKt {

    public static final SynchronizedLazy createHandler(Function1 block) {
        return new SynchronizedLazy(block);
    }
}
