/*
 * Fetches a page by offset, limit and ascending flag, returning its result through a Kotlin
 * Continuation.
 */
package app.history;

import kotlin.coroutines.Continuation;

public interface PageFetcher {

    Object fetch(int offset, int limit, boolean ascDir, Continuation cont);
}
