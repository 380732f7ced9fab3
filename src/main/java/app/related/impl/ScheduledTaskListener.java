/*
 * Extends StateListener with one schedule method taking an int, a long and a Continuation, and
 * returning an Object.
 */
package app.related.impl;

import continuation.Continuation;
import app.core2.StateListener;

public interface ScheduledTaskListener extends StateListener {
    Object schedule(int i, long j, Continuation continuation);
}
