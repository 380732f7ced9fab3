/*
 * Binds Long and String parameter values to statement positions by index.
 */
package app.async;

public interface StatementBinder {
    void bindLong(int index, Long value);

    void bindString(int index, String value);
}
