/*
 * Builds a closeable coroutine scope whose context joins a context taken from d1_2 with an element
 * returned by w2_2.b.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import ri1.s_2;

import uj1.d1_2;
import uj1.w2_2;

public abstract class CoroutineScopes {
    public static final CloseableCoroutineScope newScope() {
        CoroutineContext coroutineContext;
        try {
            coroutineContext = d1_2.c().d1();
        } catch (s_2 | IllegalStateException e) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        return new CloseableCoroutineScope(coroutineContext.plus(w2_2.b(null, 1, null)));
    }
}
