package app.tasks;

/**
 * Listener for {@link Task2} completion.
 */
public interface TaskCompleteListener {

  /**
   * Called when the {@link Task2} is complete.
   */
  void onComplete(Task2 task);
}
