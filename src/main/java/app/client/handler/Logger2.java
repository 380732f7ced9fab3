/*
 * One-method logging contract that also exposes a shared NoOpLogger singleton as NO_OP.
 */
package app.client.handler;

public interface Logger2 {
    NoOpLogger NO_OP = NoOpLogger.INSTANCE;

    void log(String msg);

    final class NoOpLogger {
        public static final NoOpLogger INSTANCE = new NoOpLogger();
    }
}
