/*
 * Contract for checking network availability. It also offers a shared checker that reports true
 * without consulting anything and a DefaultChecker singleton.
 */
package app.http;

public interface NetworkChecker {
    NetworkChecker alwaysTrue = () -> alwaysAvailable();
    DefaultChecker defaultChecker = DefaultChecker.instance;

    // Fallback used when connectivity cannot be checked.
    static boolean alwaysAvailable() {
        return true;
    }

    boolean isNetworkAvailable();

    final class DefaultChecker {
        public static final DefaultChecker instance = new DefaultChecker();
    }
}
