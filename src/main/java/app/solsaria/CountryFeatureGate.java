/*
 * isEnabled always returns true; it reads no state and takes no input.
 */
package app.solsaria;

public abstract class CountryFeatureGate {

    public static boolean isEnabled() {
        return true;
    }
}
