package app.tasks;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.tasks.impl.TaskCoordinator;
import app.tasks.impl.TaskImpl;

/**
 * This class provides helper methods to create and manage tasks that execute asynchronously.
 */
public abstract class Tasks {

  /**
   * Shared by every static method here; resultOf and callOnExecutor all go through this one
   * instance.
   */
  public static TaskCoordinator helper = new TaskCoordinator();

  /**
   * Blocks until a {@link Task2} has completed.
   *
   * <p>
   *   <b>This method should not be called on the UI thread.</b>
   * </p>
   *
   * @param task the {@link Task2} to await on the completion of.
   * @return The result value of the {@link Task2}.
   */
  public static Object await(Task2 task) {
    // Every Throwable is rethrown unchecked by sneakyThrow, including the UI-thread check below
    // and an InterruptedException from the wait.
    try {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        throw new IllegalStateException("await must not be called on the UI thread");
      }
      // Already finished, so the result is read without registering a listener or blocking.
      if (task.isComplete()) {
        return helper.resultOf(task);
      }
      // One listener serves both outcomes, so the latch is released on success or on failure. The
      // cast means only TaskImpl tasks can be awaited.
      TaskCoordinator.LatchListener listener = new TaskCoordinator.LatchListener();
      ((TaskImpl) task).addOnSuccessListener(TaskExecutors.getBlockingExecutor(), listener)
          .addOnFailureListener(listener);
      listener.latch.await();
      return helper.resultOf(task);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Blocks until a {@link Task2} has completed or times out.
   *
   * <p>
   *   <b>This method should not be called on the UI thread.</b>
   * </p>
   *
   * @param task the {@link Task2} to await on the completion of.
   * @param timeout Time to wait before stopping.
   * @param unit Unit of the amount of time to wait.
   * @return The result of the {@link Task2}.
   * @throws TimeoutException if the time has elapsed before the task completed.
   */
  public static Object awaitWithTimeout(
      Task2 task, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("await must not be called on the UI thread");
    }
    if (!task.isComplete()) {
      TaskCoordinator.LatchListener listener = new TaskCoordinator.LatchListener();
      ((TaskImpl) task).addOnSuccessListener(TaskExecutors.getBlockingExecutor(), listener)
          .addOnFailureListener(listener);
      // await returns false when the time runs out before success or failure reached the listener.
      if (!listener.latch.await(timeout, unit)) {
        throw new TimeoutException("Timed out waiting for Task");
      }
    }
    return helper.resultOf(task);
  }

  /**
   * Build a task within the default background executor.
   *
   * @param callable The callable that will be used to produce the returned task.
   * @return Task based on Callable and running on Background
   */
  public static Task2 callInBackground(Callable callable) {
    return helper.callOnExecutor(TaskExecutors.getBackgroundExecutor(), callable);
  }

  /**
   * Build a task on the given executor.
   *
   * @param executor Executor to use.
   * @param callable The callable that will be used to produce the returned task.
   * @return Task based on Callable and running on the executor
   */
  public static Task2 callOnExecutor(Executor executor, Callable callable) {
    return helper.callOnExecutor(executor, callable);
  }

  /**
   * Rethrows any throwable, checked or not, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked exception leave without a throws clause. The return
    // type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
