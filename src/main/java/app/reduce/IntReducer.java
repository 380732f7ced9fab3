/*
 * Maps an int value to an int result, given a callback.
 */
package app.reduce;

public interface IntReducer {
    int reduce(int value, IntCallback callback);
}
