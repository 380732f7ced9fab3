/*
 * An empty final class that declares no members at all.
 */
package productdetailsmodules;

public final class ProductDetailsDataModule {
}
