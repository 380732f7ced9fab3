package app.tasks;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation.
 */
public abstract class Task2 {

  /**
   * Returns the result of the {@link Task2}.
   */
  public abstract Object getResult();

  /**
   * Returns the exception that caused the Task to fail.
   */
  public abstract Exception getException();

  /**
   * Returns whether the {@link Task2} has completed.
   */
  public abstract boolean isComplete();

  /**
   * Returns whether the Task2 was canceled.
   */
  public abstract boolean isCanceled();

  /**
   * Adds a listener that will be called if the {@link Task2} completes successfully.
   */
  public abstract Task2 addOnSuccessListener(OnSuccessListener listener);

  /**
   * Adds a listener that will be called if the {@link Task2} completes successfully. The listener
   * will be called on the supplied executor.
   */
  public abstract Task2 addOnSuccessListener(Executor executor, OnSuccessListener listener);

  /**
   * Adds a listener that will be called if the {@link Task2} fails.
   */
  public abstract Task2 addOnFailureListener(OnFailureListener listener);

  /**
   * Adds a listener that will be called if the {@link Task2} fails. The listener will be called on
   * the supplied executor.
   */
  public abstract Task2 addOnFailureListener(Executor executor, OnFailureListener listener);

  /**
   * Adds a listener that will be called when the {@link Task2} completes.
   */
  public abstract Task2 addOnCompleteListener(TaskCompleteCallback listener);

  /**
   * Adds a listener that will be called when the {@link Task2} completes. The listener will be
   * called on the {@link Executor}.
   */
  public abstract Task2 addOnCompleteListener(Executor executor, TaskCompleteCallback listener);
}
