/*
 * Declares a one-method callback that takes a single int, so a lambda or method reference can
 * implement it.
 */
package app.callback;

public interface IntCallback {
    void accept(int i);
}
