package app.tasks;

import app.tasks.impl.TaskImpl;

public class TaskCompletionSource {

    /**
     * Public and final. getTask always returns this same object, so setResult and setException
     * settle the task that callers already hold.
     */
    public final TaskImpl source = new TaskImpl();

    /**
     * Get the Task spawned from this source.
     */
    public Task2 getTask() {
        return source;
    }


    /**
     * Set an exception to the source, finishing the task.
     */
    public void setException(Exception throwable) {
        source.setException(throwable);
    }

    /**
     * Set the result, finishing the task.
     */
    public void setResult(Object result) {
        source.setResult(result);
    }
}
