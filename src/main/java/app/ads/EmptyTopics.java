/*
 * Defines a static run method with nothing in it, so each call returns at once.
 */
package app.ads;

public abstract class EmptyTopics {
    public static void run() {
    }
}
