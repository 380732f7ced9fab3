package coupons;

/**
 * Made by BraneRioControllerFactory; the component hands it the request factory through ApiRequestFactoryInjector.
 */
public final class BraneRioController {
}
