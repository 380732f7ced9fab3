/*
 * Factory that builds a Builder from a Kotlin one-argument function callback.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function1;

public interface BuilderFactory {
    Builder create(Function1 callback);
}
