/*
 * Declares start and stop controls plus five boolean status queries.
 */
package pdf.render;

public interface TaskRunner {
    boolean isActive();

    boolean isEnabled();

    boolean isPaused();

    boolean isRunning();

    void start();

    void stop();

    boolean isReady();
}
