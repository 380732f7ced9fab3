/*
 * Declares no fields or methods; an empty final class.
 */
package productdetailsmodules;

public final class ProductDetailsMapperModule {
}
