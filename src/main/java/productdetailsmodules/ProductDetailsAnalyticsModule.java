/*
 * An empty final class with no fields or methods.
 */
package productdetailsmodules;

public final class ProductDetailsAnalyticsModule {
}
