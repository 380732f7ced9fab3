/*
 * An interface that declares no methods for implementers to provide.
 */
package priceformatting;

public interface PriceFormatter {
}
