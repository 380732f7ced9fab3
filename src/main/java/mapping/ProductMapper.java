/*
 * Empty final class; instances have no state and no behaviour.
 */
package mapping;

public final class ProductMapper {
}
