/*
 * Returns a fresh BraneRioController on each call, using its no-argument constructor.
 */
package coupons;

public final class BraneRioControllerFactory {

    public static BraneRioController newInstance() {
        return new BraneRioController();
    }
}
