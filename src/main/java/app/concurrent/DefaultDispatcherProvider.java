/*
 * Provides a main executor that posts each runnable to a Handler on the main Looper, a background
 * executor that wraps the one passed in inside c0_2, and a scope built by s1.b.
 */
package app.concurrent;

import app.network.c0_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import uj1.l0_2;
import uj1.s1;

public class DefaultDispatcherProvider implements DispatcherProvider {
    public final c0_2 backgroundExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor =
            new Executor() {
                @Override
                public void execute(Runnable runnable) {
                    mainHandler.post(runnable);
                }
            };
    public final l0_2 mainScope;
    
    public DefaultDispatcherProvider(Executor backgroundExecutor) {
        this.backgroundExecutor = new c0_2(backgroundExecutor);
        // The scope comes from the wrapped background executor, not from mainExecutor.
        this.mainScope = s1.b(this.backgroundExecutor);
    }
    
    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }
    
    @Override
    public l0_2 getMainScope() {
        return mainScope;
    }
    
    /**
     * Returning c0_2 narrows the interface's ThreadCheckingExecutor return type, so c0_2 must
     * implement that interface.
     */
    @Override
    public c0_2 getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
