/*
 * A closeable connection that prepares SQL statements; close throws no checked exception.
 */
package app.database;

public interface Connection2 extends AutoCloseable {
    Statement prepare(String sql);
    
    @Override
    void close();
    
    boolean isOpen();
}
