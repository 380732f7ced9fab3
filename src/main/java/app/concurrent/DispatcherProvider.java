/*
 * Supplies main and background executors plus a main scope; execute2 runs work through
 * getBackgroundExecutor.
 */
package app.concurrent;

import java.util.concurrent.Executor;

import uj1.l0_2;

public interface DispatcherProvider {
    Executor getMainExecutor();
    
    l0_2 getMainScope();
    
    ThreadCheckingExecutor getBackgroundExecutor();
    
    default void execute2(Runnable runnable) {
        getBackgroundExecutor().execute(runnable);
    }
}
