/*
 * Exposes a static run method whose body is empty, so calling it has no effect.
 */
package app.ads;

public abstract class EmptyAdId {
    public static void run() {
    }
}
