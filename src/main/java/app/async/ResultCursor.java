/*
 * Reads typed columns by index; next returns an AsyncValue.
 */
package app.async;

public interface ResultCursor {
    Long getLong(int index);

    String getString(int index);

    AsyncValue next();
}
