/*
 * Pool of reusable objects; close delegates to dispose, enabling try-with-resources.
 */
package app.nio.pool;

public interface ObjectPool extends AutoCloseable {
    Object take();
    void giveBack(Object resource);
    void dispose();

    @Override
    default void close() {
        dispose();
    }
}
