/*
 * An Executor that additionally exposes a boolean isMainThread query.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public interface ThreadCheckingExecutor extends Executor {
    boolean isMainThread();
}
