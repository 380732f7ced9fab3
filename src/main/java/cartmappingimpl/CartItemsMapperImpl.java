/*
 * An empty final class that implements no interface, so it cannot be passed where a
 * CartItemsMapper is expected.
 */
package cartmappingimpl;

public final class CartItemsMapperImpl {
}
