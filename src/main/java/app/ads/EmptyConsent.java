/*
 * Offers a static run method with an empty body, so a call does nothing at all.
 */
package app.ads;

public abstract class EmptyConsent {
    public static void run() {
    }
}
