/*
 * An interface with no members, so it declares no operations.
 */
package formatting;

public interface PriceFormatter {
}
