package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.tasks.impl.ExecutorFactory;

/**
 * Default executors for {@link Task2}.
 */
public final class TaskExecutors {

  public final ExecutorService backgroundExecutor;
  public final Executor directExecutor;
  public final Executor blockingExecutor;

  /**
   * Built at class load. The static getters always return this instance's executors, so each
   * executor is shared by every caller.
   */
  public static final TaskExecutors instance = new TaskExecutors();

  public TaskExecutors() {
    backgroundExecutor = ExecutorFactory.backgroundExecutor();
    directExecutor = new DirectExecutor();
    blockingExecutor = ExecutorFactory.blockingExecutor();
  }

  /**
   * {@link Executor} used to run the work in {@link Tasks#callInBackground}.
   */
  public static ExecutorService getBackgroundExecutor() {
    return instance.backgroundExecutor;
  }

  /**
   * {@link Executor} that runs commands on the calling thread.
   */
  public static Executor getDirectExecutor() {
    return instance.directExecutor;
  }

  /**
   * {@link Executor} on which {@link Tasks#await} and {@link Tasks#awaitWithTimeout} receive
   * task completion.
   */
  public static Executor getBlockingExecutor() {
    return instance.blockingExecutor;
  }

  /**
   * Runs the command inline on the calling thread; anything it throws reaches the caller of
   * execute.
   */
  public static final class DirectExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
      command.run();
    }
  }
}
