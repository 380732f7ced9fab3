package app.compat;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import util.Preconditions;

/**
 * Helper for accessing features in {@link Handler}.
 */
public abstract class HandlerExecutorCompat {

    /**
     * Returns an {@link Executor} that will execute tasks on the thread
     * associated with {@code handler}.
     *
     * @param handler The handler to use when posting executor {@link Runnable}s.
     * @return an {@link Executor} that will run tasks on the handler thread.
     */
    public static Executor createExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    /**
     * Executor that posts its tasks to a {@link Handler}.
     */
    public static class HandlerExecutor implements Executor {
        public final Handler handler;

        public HandlerExecutor(Handler handler) {
            // A null handler is caught here, at construction, rather than at the first execute.
            this.handler = Preconditions.checkNotNull(handler);
        }

        @Override
        public void execute(Runnable command) {
            // Handler.post returns false once its looper is quitting. The Executor contract calls
            // for RejectedExecutionException in that case.
            if (!this.handler.post(Preconditions.checkNotNull(command))) {
                throw new RejectedExecutionException(this.handler + " is shutting down");
            }
        }
    }
}
