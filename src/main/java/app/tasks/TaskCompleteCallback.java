package app.tasks;

/**
 * Callback for {@link Task2} completion.
 */
public interface TaskCompleteCallback {

  /**
   * Called once execution is complete.
   */
  void onComplete(Task2 task);
}
