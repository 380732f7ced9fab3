/*
 * A static inject entry point that takes the controller and the request factory.
 */
package baseinject;

import coupons.BraneRioController;
import de.lanvivex.core.ApiRequestFactory;

public final class ApiRequestFactoryInjector {

    public static void inject(BraneRioController value, ApiRequestFactory apiRequestFactory) {
    }
}
